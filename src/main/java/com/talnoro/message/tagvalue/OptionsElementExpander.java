/*
 * A left-justified, space-padded DefaultElementExpander that must be given at least one option.
 * Construction throws IllegalArgumentException for a null or empty options array.
 */
package com.talnoro.message.tagvalue;

import com.talnoro.fieldactions.value.formatting.Justification;

public class OptionsElementExpander extends DefaultElementExpander {

	OptionsElementExpander(final String name, final boolean optional, final boolean fixedWidth, final boolean mdlip, final int length, String[] options) {
		super(name, optional, fixedWidth, mdlip, length, Justification.LEFT, ' ');
		if (options == null || options.length < 1){
			throw new IllegalArgumentException("The options array must contain at least one option.");
		}
	}

}
