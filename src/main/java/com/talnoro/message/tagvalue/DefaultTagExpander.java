/*
 * Parses a tag's data string into a parent node with one child per element, and writes such a node
 * back out as text, using an ordered array of ElementExpanders and one separator character. expand
 * moves a cursor through the data and cuts each token at the next separator or at the element's
 * maximum length. collapse and createEmptyValue build a list of (element, text) pairs, drop unset
 * trailing optionals with trimNullOptionals, and write each pair through append. The same
 * fixed-width, optional and MDLIP flags decide where separators are read and where they are
 * written.
 */
package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.type.NativeTypes;
import com.talnoro.utils.PairValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The default tag parser.
 * 
 */
public class DefaultTagExpander extends AbstractTagExpander {
    private final ElementExpander[] m_elements;
    private final char m_elemSeparator;

    /**
     * Create a tag expander that uses the given element expanders.
     *
     * @param elemSeparator The separator that used as a delimter to separate elements.
     * @param tagName The name of the tag
     * @param description A description of the tag
     * @param elements The list of elements for this tag in order
     */
    public DefaultTagExpander(final char elemSeparator, final Integer tagName, final String description,
            final ElementExpander[] elements) {
        super(tagName, description);
        m_elemSeparator = elemSeparator;
        m_elements = elements;
    }

    @Override
    public MessageFieldNode expand(final MessageFieldNode factoryNode, final String data) throws Exception {
    	int startOfToken = 0;
    	
        final MessageFieldNode parent = TagValueMessageExpander.createMessageNode(factoryNode, getTagId().toString());
        for (final ElementExpander element : m_elements) {
        	// The cursor can pass the end when a separator skip is assumed after the last token.
        	// The loop then stops, so the remaining elements get no child node.
        	if (startOfToken > data.length()) {
        		break;
        	}
        	int endOfToken = getNextElemDelim(data, element,startOfToken);
        	// A token ends at the next separator but never goes past getMaxLength. Take a fixed
        	// element of length 3 with data "ABCDE": the token is "ABC", and the next element
        	// starts at index 3 with no separator skipped.
        	int tokenLength = Math.min(endOfToken - startOfToken, element.getMaxLength());
        	// Suppose the separator is '*' and a variable element has max length 5. For "AB*XYZ"
        	// the token runs from 0 to 2, so its length is 2, which is below 5. The flag is set
        	// and the cursor moves to index 3, past the '*'.
        	boolean hasDelim = tokenLength < element.getMaxLength();
        	final String elementData = data.substring(startOfToken, startOfToken + tokenLength);
            final MessageFieldNode child = element.expand(getTagId(), factoryNode, elementData);
            
            /*
             * Null value optional fields at the end aren't output.
             */
            if (!element.isOptional() || StringUtils.isNotBlank(elementData) || startOfToken + tokenLength != data.length()) {
            	// An optional element is left out only when it is blank and its token reaches the
            	// end of the data. Mandatory elements are always added, even when empty.
            	parent.addChild(child);
            }
            
            // A separator is always taken to follow a mandatory variable element, and a non-blank
            // optional element that is variable or MDLIP. Because this only ever sets the flag, a
            // fixed element whose token stopped short still skips one character.
            if (element.isOptional() ? StringUtils.isNotBlank(elementData) && (element.isMDLIP() || !element.isFixedWidth()) : !element.isFixedWidth()) {
            	hasDelim = true;
            }
            startOfToken = startOfToken + tokenLength + (hasDelim ? 1 :0);
        }

        /* As the parent may contain whitespace, just set the value of the parent to be null */
        parent.setExpression(null, NativeTypes.MESSAGE.getInstance());
        parent.setValue(null, NativeTypes.MESSAGE.getInstance());
        return parent;
    }

    @Override
    public String collapse(String tagName, final MessageFieldNode node, final boolean isGetValue) throws Exception {
        final StringBuilder sb = new StringBuilder();
        
        // The tag name is written exactly as the caller passes it, with no braces added here,
        // unlike createEmptyValue.
        sb.append(tagName);        
        
        List<PairValue<ElementExpander, String>> l = new ArrayList<PairValue<ElementExpander, String>>();
        for (final ElementExpander e : m_elements) {
            MessageFieldNode child = getChildByName(node, e.getName());
            // An element with no matching child gets null text, which counts as unset when
            // trailing optionals are trimmed and in append.
            l.add(PairValue.of(e, child == null ? null : e.collapse(getTagId(), child, isGetValue)));
        }

        trimNullOptionals(l);
                
        Iterator<PairValue<ElementExpander, String>> iterator = l.iterator();
        while(iterator.hasNext()) {
        	PairValue<ElementExpander, String> p = iterator.next();
        	append(p.getFirst(), sb, p.getSecond(), iterator.hasNext());
        }       
        
        return sb.toString();
    }

	private int getNextElemDelim(String data, ElementExpander element, int fromIndex) {
		// At the end of the data the result is the data length, so the token is empty.
		if (fromIndex == data.length()) {
			// We are at the end of the data string
			return data.length();
		}
		
		// Find next separator
		int idx = data.indexOf(m_elemSeparator, fromIndex);
		
		if (idx != -1) {
			return idx;
		}
		
		return data.length();
	}

    /**
     * This is a linear scan that returns the first child whose name equals the given one,
     * comparing nulls safely. It returns null when no child matches.
     */
    private static MessageFieldNode getChildByName(final MessageFieldNode node, final String name) {
        for (final Iterator<?> i = node.getChildren().iterator(); i.hasNext(); ) {
            final MessageFieldNode child = (MessageFieldNode) i.next();
            if (StringUtils.equals(child.getName(), name)) {
                return child;
            }
        }
        return null;
    }

	@Override
	public String createEmptyValue(final int tag, final boolean addOptional) {
        final StringBuilder sb = new StringBuilder();
        
        // Tag 20 gives "{20}".
        sb.append(String.format("{%d}", tag)); //$NON-NLS-1$
        
        List<PairValue<ElementExpander, String>> l = new ArrayList<PairValue<ElementExpander, String>>();
        
        for (final ElementExpander e : m_elements) {
            String data = e.createEmptyValue();
            // An empty string is treated as unset. Variable-width elements produce "" here, so
            // they count as missing, while fixed-width ones produce padding and stay.
            l.add(PairValue.of(e, data == null || data.length() == 0 ? null : data));
        }

        // Take a mandatory fixed element of length 3, then an optional variable one, with
        // separator '*'. Trimming gives "{20}   ". With addOptional set, the result is "{20}   *".
        if (!addOptional) {
            trimNullOptionals(l);
        }
                
        Iterator<PairValue<ElementExpander, String>> iterator = l.iterator();
        while(iterator.hasNext()) {
        	PairValue<ElementExpander, String> p = iterator.next();
        	append(p.getFirst(), sb, p.getSecond(), iterator.hasNext());
        }       
        
        return sb.toString();
    }

	/**
	 * Remove trailing optional elements that have no value.
	 * @param l
	 */
	private static void trimNullOptionals(List<PairValue<ElementExpander, String>> l) {
		// Trimming works back from the end and stops at the first element that is mandatory or has
		// a value. An unset optional element in the middle is kept.
		while(!l.isEmpty()) { 
			int lastIndex = l.size() - 1;
			PairValue<ElementExpander, String> pair = l.get(lastIndex);
			if (pair.getSecond() == null && pair.getFirst().isOptional()) {
				l.remove(lastIndex);
			} else {
				break;
			}
		}
	}
	
	private void append(ElementExpander e, StringBuilder sb, String data, boolean hasNext) {
    	
    	if (data != null) {
        	 sb.append(data);
        }
        
        // A variable-width element is always followed by a separator, even when it is null or
        // last. An MDLIP element gets one only when it has data. A fixed non-MDLIP element never
        // does, which matches how expand reads tokens back.
        if ((e.isMDLIP() && data != null) || !e.isFixedWidth()) {
        	sb.append(m_elemSeparator);
        }
	}
}
