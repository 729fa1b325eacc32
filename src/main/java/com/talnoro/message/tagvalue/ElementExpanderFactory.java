/*
 * A singleton factory that maps a Type constant to an ElementExpander with matching optional,
 * fixed-width and MDLIP flags. create builds left-justified, space-padded DefaultElementExpanders.
 * createEnum builds OptionsElementExpanders, which need a non-empty options array. createPadded
 * lets the caller choose the justification and pad character.
 */
package com.talnoro.message.tagvalue;

import com.talnoro.fieldactions.value.formatting.Justification;

public class ElementExpanderFactory {
	
	/**
	 * The prefix sets the optional flag, Fixed or Variable sets fixed width, and the MDLIP suffix
	 * sets that flag. Only optional types have an MDLIP form.
	 */
	public enum Type {
		MandatoryFixed,
		MandatoryVariable,
		OptionalFixed,
        OptionalFixedMDLIP,
		OptionalVariable,
        OptionalVariableMDLIP
	}
	
	/**
	 * Created eagerly and shared. The factory keeps no state, so every caller gets the same
	 * object.
	 */
	private final static ElementExpanderFactory instance = new ElementExpanderFactory();
	
	private ElementExpanderFactory(){
	}
	
	public static ElementExpanderFactory getInstance(){
		return instance;
	}
	
	/**
	 * The length becomes both getLength and getMaxLength, which DefaultTagExpander uses to cap a
	 * token.
	 */
	public ElementExpander create(String name, Type type, int length){
		
		switch(type){
		case MandatoryFixed :
			// This constructor form sets MDLIP to false.
			return new DefaultElementExpander(name, false, true, length, Justification.LEFT, ' ');
		case MandatoryVariable :
			return new DefaultElementExpander(name, false, false, length, Justification.LEFT, ' ');
		case OptionalFixed :
			return new DefaultElementExpander(name, true, true, length, Justification.LEFT, ' ');
        case OptionalFixedMDLIP:
            return new DefaultElementExpander(name, true, true, true, length, Justification.LEFT, ' ');
		case OptionalVariable :
			return new DefaultElementExpander(name, true, false, length, Justification.LEFT, ' ');
        case OptionalVariableMDLIP:
            return new DefaultElementExpander(name, true, false, true, length, Justification.LEFT, ' ');
		default :
			// This is reached only by a Type constant that has no case here. A null type throws
			// NullPointerException at the switch instead.
			throw new IllegalArgumentException("Inavalid Type specified for Element Expander creation.");
		}

	}
	
	/**
	 * A null or empty options array makes the OptionsElementExpander constructor throw
	 * IllegalArgumentException.
	 */
	public ElementExpander createEnum(String name, Type type, int length, String[] options){
		
		switch(type){
		case MandatoryFixed :
			return new OptionsElementExpander(name, false, true, false, length, options);
		case MandatoryVariable :
			return new OptionsElementExpander(name, false, false, false, length, options);
		case OptionalFixed :
			return new OptionsElementExpander(name, true, true, false, length, options);
        case OptionalFixedMDLIP:
            return new OptionsElementExpander(name, true, true, true, length, options);
		case OptionalVariable :
			return new OptionsElementExpander(name, true, false, false, length, options);
        case OptionalVariableMDLIP:
            return new OptionsElementExpander(name, true, false, true, length, options);
		default :
			throw new IllegalArgumentException("Inavalid Type specified for Element Expander creation.");
		}

	}
	
	/**
	 * The pad character fills a fixed-width value shorter than length, on the side that
	 * justification sets. For example, RIGHT with '0', length 5 and value "42" gives "00042".
	 */
	public ElementExpander createPadded(String name, Type type, int length, Justification justification, char padChar){
		
		switch(type){
		case MandatoryFixed :
			return new DefaultElementExpander(name, false, true, length, justification, padChar);
		case MandatoryVariable :
			return new DefaultElementExpander(name, false, false, length, justification, padChar);
		case OptionalFixed :
			return new DefaultElementExpander(name, true, true, length, justification, padChar);
        case OptionalFixedMDLIP:
            return new DefaultElementExpander(name, true, true, true, length, justification, padChar);
		case OptionalVariable :
			return new DefaultElementExpander(name, true, false, length, justification, padChar);
        case OptionalVariableMDLIP:
            return new DefaultElementExpander(name, true, false, true, length, justification, padChar);
		default :
			throw new IllegalArgumentException("Inavalid Type specified for Element Expander creation.");
		}

	}
}
