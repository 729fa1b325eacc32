package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.fieldactions.value.formatting.Justification;
import com.talnoro.tags.TagUtils;
import com.talnoro.type.NativeTypes;
import com.talnoro.type.Type;

import org.apache.commons.lang.StringUtils;

/**
 * The default element parser.
 * 
 */
public class DefaultElementExpander implements ElementExpander {

	private final int m_length;
	private final String m_name;
	private final char m_padChar;
	private final String m_padStr;
	private final Justification m_justification;
	private final boolean m_fixedWidth;
	private final boolean m_optional;
	private final boolean m_mdlip;

	/**
	 * Create an element expander with the given parameters.
	 * 
	 * @param name
	 *            The name of this element
	 * @param optional
	 *            optional
	 * @param fixedWidth
	 *            fixedWidth
	 * @param mdlip
	 *            mdlip
	 * @param length
	 *            length
	 * @param justification
	 *            justification
	 * @param paddingChar
	 *            paddingChar
	 */
	DefaultElementExpander(final String name, final boolean optional, final boolean fixedWidth, final boolean mdlip, final int length, final Justification justification,
			final char paddingChar) {
		m_name = name;
		m_optional = optional;
		m_fixedWidth = fixedWidth;
		m_mdlip = mdlip;
		m_length = length;
		m_justification = justification;
		m_padChar = paddingChar;
		// Single-character string form of the pad, for StringUtils.repeat.
		m_padStr = new StringBuilder().append(paddingChar).toString();
	}

	DefaultElementExpander(final String name, final boolean optional, final boolean fixedWidth, final int length, final Justification justification, final char paddingChar) {
		this(name, optional, fixedWidth, false, length, justification, paddingChar);
	}

	@Override
	public MessageFieldNode expand(final Integer tagName, final MessageFieldNode factoryNode, final String data) throws Exception {
		return createChildNode(factoryNode, m_name, data);
	}

	@Override
	public String collapse(final Integer tagName, final MessageFieldNode childNode, final boolean isGetValue) throws Exception {
		final String str = AbstractTagExpander.getNodeValue(childNode, isGetValue);
		if (TagUtils.containsTags(str)) {
			// Values that contain tags are replaced by m_length 'X' characters, so the element
			// keeps its declared width.
			return StringUtils.repeat("X", m_length); //$NON-NLS-1$
		}
		return getElementValueForLine(str);
	}

	protected Type getNodeType() {
		return NativeTypes.STRING.getInstance();
	}

	/**
	 * Performs basic formatting on the value which will be written, such as
	 * adding padding characters and right/left justification.
	 * 
	 * @param line
	 * @return String
	 */
	private String getElementValueForLine(String line) {
		/*
		 * If the length of this Field's data is less than the required length,
		 * then justify (left or right) it and pad out with padding
		 * characters.
		 */
		if (line == null) {
			// A missing value becomes a run of m_length pad characters for fixed width. Otherwise
			// it becomes empty.
			if (m_fixedWidth) {
				line = StringUtils.repeat(m_padStr, m_length);
			} else {
				line = ""; //$NON-NLS-1$
			}
		} else if (line.length() < m_length && m_fixedWidth) {
			switch (m_justification) {
			case LEFT:
				line = StringUtils.rightPad(line, m_length, m_padChar);
				break;
			case RIGHT:
				line = StringUtils.leftPad(line, m_length, m_padChar);
				break;
			// Other justifications leave a short value unpadded.
			default:
				break;
			}
		}
		return line;
	}

	protected MessageFieldNode createChildNode(final MessageFieldNode factoryNode, final String name, final Object data) {
		final MessageFieldNode node = factoryNode.createNewNode();
		node.setName(name);
		Object d = data;
		// Null data follows the same rule as a null collapsed value, so expanded and collapsed
		// forms agree.
		if (d == null) {
			d = ""; //$NON-NLS-1$
			if (m_fixedWidth) {
				d = StringUtils.repeat(m_padStr, m_length);
			}
		}
		// Value and expression are both set to the raw data with the STRING type.
		node.setValue(d, getNodeType());
		node.setExpression(d, getNodeType());
		return node;
	}

	@Override
	public int getLength() {
		return m_length;
	}

	@Override
	public int getMaxLength() {
		return m_length;
	}

	@Override
	public String getName() {
		return m_name;
	}

	@Override
	public boolean isFixedWidth() {
		return m_fixedWidth;
	}

	@Override
	public boolean isOptional() {
		return m_optional;
	}

	@Override
	public boolean isMDLIP() {
		return m_mdlip;
	}

	@Override
	public String createEmptyValue() {
		return getElementValueForLine(null); 
	}
}
