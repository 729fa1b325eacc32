package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;
import com.talnoro.type.NativeTypes;

import org.apache.commons.lang.StringUtils;

/**
 * Expander used for elements that are prefixed with a length indication value.
 * 
 * This element attempts a 'fail safe' approach. That is, it tries to expand an
 * element with the data it has available. Which means there is some ambiguity in 
 * expanding a field that:
 * 
 * 		<li> has an incorrect 'length value' </li>
 * 		<li> is 'short' (i.e there is less data than 'length value' indicates) </li>
 * 
 * This element assumes the the first 'n' characters are the 'length value' and the
 * remaining data is the 'data value'. 
 */
public class VariableWidthTagExpander extends AbstractTagExpander {


	private final int	m_lengthSize;
	private final String m_lengthName;
	private final String m_dataName;

	public VariableWidthTagExpander( Integer tagName, String description, String lengthName, int lengthSize, String dataName) {
		super(tagName, description);
		m_lengthSize = lengthSize;
		m_lengthName = lengthName;
		m_dataName = dataName;
	}

	/**
	 * The length prefix is not checked against the actual data length, so short or mislabelled
	 * fields still expand.
	 */
	@Override 
	public MessageFieldNode expand(MessageFieldNode factoryNode, String data) throws Exception {

		MessageFieldNode node = TagValueMessageExpander.createMessageNode( factoryNode, getTagId().toString() );

		String lengthStr = null;
		String dataStr = null;
		
		// With a length size of 3, "005hello" gives length "005" and data "hello".
		if (data != null  && data.length() >= m_lengthSize) {
			lengthStr = data.substring(0, m_lengthSize);
			dataStr = data.substring(m_lengthSize);
		} else {
			// too short...
			lengthStr = "0";
			// When there is too little input for the prefix, all of it becomes data and the length
			// is "0". Collapse then writes "0" before that data.
			dataStr = data == null ? "" : data;
		}
		
		node.addChild( createChildNode(factoryNode, m_lengthName, lengthStr, NativeTypes.INT));
		node.addChild( createChildNode(factoryNode, m_dataName, dataStr, NativeTypes.STRING));
		node.setExpression(null, NativeTypes.MESSAGE.getInstance());
		node.setValue(null, NativeTypes.MESSAGE.getInstance());
		return node;
	}

	@Override
	public String collapse( String tagName, MessageFieldNode node, boolean isGetValue)  throws Exception {
		MessageFieldNode lengthNode = MessageFieldNodes.getNodeAtPath(node, new String[]{m_lengthName});
		MessageFieldNode dataNode = MessageFieldNodes.getNodeAtPath( node, new String[]{m_dataName});

		String lengthValue;
		if (lengthNode == null) {
			lengthValue = "";
		} else {
			// The length is taken from the stored expression, not recomputed from the data, so
			// edits to the data leave it unchanged.
			lengthValue = lengthNode.getExpression();
			if (lengthValue == null) {
				lengthValue = "";
			}
		}

		String dataValue;
		if (dataNode == null) {
			dataValue = "";
		} else {
			dataValue = getNodeValue(dataNode,  isGetValue);

			if (dataValue == null) {
				dataValue = "";
			}
		}

		// A missing length or data node contributes an empty string.
		return new StringBuilder().append(tagName).append(lengthValue).append( dataValue ).toString();
	}

	private MessageFieldNode createChildNode(MessageFieldNode factoryNode, String name, String data, NativeTypes type) {
		MessageFieldNode node = factoryNode.createNewNode();
		node.setName(name);
		node.setExpression(data, type.getInstance());
		return node;
	}
	
	@Override
	public String createEmptyValue(int tag, boolean addOptional) {
		// With a length size of 3 this gives "{tag}001 ", a length of one followed by a single
		// space of data.
		return String.format( "{%d}%s ", tag, StringUtils.leftPad("1", m_lengthSize, "0")); 
	}
}
