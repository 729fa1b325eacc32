package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;

/**
 *
 * <code>ElementExpander</code> instance conducts the parsing of a particular piece of data
 * within a <code>TagValueMessage</code> instance.
 * 
 * For example in the message below elements 1,2,3 are represented by ElementExpander
 * instances. <code>m_elements</code>from defaultTagExpander can be used to collaps elements
 * to text that can be injected into the message
 *     {@code
 * 
 *     1        1         2         3         4         5         6         7
 *     1234567890123456789012345678901234567890123456789012345678901234567890
 *     {20}1.1 1.2 1.3
 *     }
 * 
 *
 */
public interface ElementExpander {
	/**
	 * Parses the element
	 * @param tagName tag the element is in
	 * @param factoryNode The node to be used to create the result node.
	 * @param data The data.
	 * @return The MessageFieldNode representing the field.
	 */
	public MessageFieldNode expand(Integer tagName, MessageFieldNode factoryNode, String data) throws Exception;
	/**
	 * Reverses expand for one element. isGetValue selects the node value rather than its
	 * expression.
	 */
	public String collapse(Integer tagName, MessageFieldNode childNode, boolean isGetValue) throws Exception;
	
	public String getName();
	
	public int getLength();
	
	public boolean isFixedWidth();
	
	public boolean isOptional();

	/**
	 * Caps how many characters expansion takes for this element before looking for a separator.
	 */
	public int getMaxLength();
	
	/**
	 * When set, DefaultTagExpander writes a separator after this element only if it has data, even
	 * for fixed width.
	 */
	public boolean isMDLIP();
	
	/**
	 * Creates an empty valued element field.
	 * @return
	 */
	public String createEmptyValue();
}
