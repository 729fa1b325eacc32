/*
 * Converts between a tag-value message string and a tree of MessageFieldNodes, and back again.
 * expand builds a Header child from the envelope's hex header through the header expander. It also
 * builds a Body child with one node per delimited numeric tag, made by that tag's registered
 * TagExpander from the text up to the next tag. collapse reverses this by asking the header
 * expander and each tag's expander for text, joining the results and optionally hex-encoding the
 * body. The constructor's delimiters set both the regex that finds tags and the template that
 * writes tag names back.
 */
package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;
import com.talnoro.fedwire.expander.FedwireFieldExpander;
import com.talnoro.fedwire.expander.FedwireHeaderExpander;
import com.talnoro.type.NativeTypes;
import com.talnoro.utils.GeneralUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagValueMessageExpander { 
	private static final String HEADER_NAME = "Header";
	private static final String BODY_NAME = "Body";
	/**
	 * Matches an open delimiter, then any run of characters other than the close delimiter, then
	 * the close delimiter.
	 */
	private static final String REGEX_TEMPLATE = "%s[^%s]*%s";
	/**
	 * Regex metacharacters; a delimiter equal to one of these gets a backslash before it goes into
	 * the pattern.
	 */
	private static final String[] ESCAPED_DELIMETERS = {"[","]", "{","}", "\\", "^", "$", ".", "|", "?", "*", "+", "(", ")"};

	private final String m_tagNameTemplate;
	TagExpanderRegistry m_registry;
	private final Pattern m_regexPattern;
	private final FedwireHeaderExpander m_headerExpander;

	public TagValueMessageExpander( TagExpanderRegistry registry, FedwireHeaderExpander headerExpander, char openDelimeter, char closeDelimeter ) {
		m_registry = registry;
		m_headerExpander = headerExpander;
		// With '{' and '}' this gives "{%s}", so tag 1500 is written back as "{1500}".
		m_tagNameTemplate = new StringBuilder().append(openDelimeter).append("%s").append(closeDelimeter).toString();
		
		String openDelim = new StringBuilder().append(openDelimeter).toString();
		String closeDelim = new StringBuilder().append(closeDelimeter).toString();
		
		if (needsEscaping(openDelim)) {
			openDelim = new StringBuilder().append("\\").append(openDelim).toString();
		}
		
		if (needsEscaping(closeDelim)) {
			closeDelim = new StringBuilder().append("\\").append(closeDelim).toString();
		}
		
		// For '{' and '}' the pattern becomes \{[^\}]*\}, so "{1500}" is a single match.
		m_regexPattern = Pattern.compile( String.format(REGEX_TEMPLATE, openDelim, closeDelim, closeDelim));
	}
	
	public TagExpanderRegistry getRegistry() {
		return m_registry;
	}

	public void expand(MessageFieldNode rootMessageNode, FedwireFieldExpander.Envelope envelope, boolean bytesNode)  throws Exception {

		MessageFieldNode headerContent = m_headerExpander.expand( rootMessageNode, envelope.headerHex, bytesNode);
		MessageFieldNode header = createMessageNode( rootMessageNode, HEADER_NAME );
		header.addChild( headerContent );
		header.setExpression(null, NativeTypes.MESSAGE.getInstance());
		header.setValue(null, NativeTypes.MESSAGE.getInstance());
		rootMessageNode.addChild( header );

		MessageFieldNode bodyNode = createMessageNode(rootMessageNode, BODY_NAME);
		rootMessageNode.addChild( bodyNode );
		
		// Each match ends the data of the previous tag: "{1500}30{1510}1000" gives tag 1500 the
		// data "30" here and tag 1510 the data "1000" after the loop. Text before the first tag
		// belongs to no tag and is dropped.
		Matcher matcher = m_regexPattern.matcher( envelope.bodyUtf8 );
		Integer tag = null;
		int start = 0;
		int end = 0;
		int lastEnd = 0;
		while( matcher.find()) {
			start = matcher.start();
			end = matcher.end();
			
			// Possible tag indentified
			if (start >= lastEnd) {
				if (tag != null)  { // has existing tag....
					expandNode( bodyNode, tag, envelope.bodyUtf8.substring( lastEnd, start ));
				}
				
				lastEnd = end;
				// Strips the one-character delimiters on each side; the inner text must parse as
				// an int, or the whole expand fails.
				String tagString = envelope.bodyUtf8.substring( start + 1, end - 1 );
				try {
					tag = Integer.parseInt(tagString);
				} catch (NumberFormatException e) {
					throw new Exception("Invalid tag format.", e);
				}
			}	
		}

		// The last tag takes everything after its closing delimiter; when no tag was found, Body
		// is left without children.
		if (tag != null) {
			expandNode( bodyNode, tag, envelope.bodyUtf8.substring(end) );
		}

		bodyNode.setExpression(null, NativeTypes.MESSAGE.getInstance());
		bodyNode.setValue(null, NativeTypes.MESSAGE.getInstance());
	}


	public String collapse( MessageFieldNode root, boolean isGetValue, boolean isHex ) throws Exception {
		String headerData = null;
		// A missing Header or Body adds an empty string rather than causing a failure.
		MessageFieldNode header = MessageFieldNodes.getNodeAtPath(root, new String[]{HEADER_NAME});
		if (header != null) {
			headerData = m_headerExpander.collapse( HEADER_NAME, header, isGetValue, isHex);
		}

		MessageFieldNode bodyNode = MessageFieldNodes.getNodeAtPath(root, new String[]{BODY_NAME});
		StringBuilder sb = new StringBuilder();
		if (bodyNode !=  null) {
			collapseTagNodes( sb, bodyNode, isGetValue);
		}

		String bodyData =  sb.toString();
		// Only the body is hex-encoded, as UTF-8; the header text is prepended exactly as the
		// header expander returned it.
		if (isHex) {
			return new StringBuilder().append(headerData == null ? "" : headerData).append(GeneralUtils.convertStringToHexString(bodyData, "UTF-8")).toString();
		}
		return new StringBuilder().append(headerData == null ? "" : headerData).append(bodyData).toString();
	}

	private void collapseTagNodes(StringBuilder sb, MessageFieldNode parent, boolean isGetValue) throws Exception {
		// Children with numeric names are tags; any other child is treated as a grouping node, and
		// its children are walked recursively.
		for (MessageFieldNode child : parent.getChildren()) {
			try {
				int tagId = Integer.parseInt(child.getName());
				collapseTagNodes(sb, tagId, child, isGetValue);
			} catch (NumberFormatException e) {
				collapseTagNodes(sb, child, isGetValue);
			}
		}
	}

	private void collapseTagNodes( StringBuilder sb, int tagId, MessageFieldNode child, boolean isGetValue) throws Exception {
		TagExpander expander = m_registry.getTagExpander(tagId);
		if (expander == null) {
			// A numeric child with no registered expander cannot be written back, so collapsing
			// stops here.
			throw new Exception("An unexpected error occurred trying to parse the Tags in the message.");
		}
		sb.append(expander.collapse(String.format(m_tagNameTemplate, tagId), child, isGetValue));
	}


	public static MessageFieldNode createMessageNode( MessageFieldNode factoryNode, String name ) {
		// The factory node only supplies the new node; the caller decides where to attach it.
		MessageFieldNode node = factoryNode.createNewNode();
		node.setName(name);
		return node;
	}

	private void expandNode(MessageFieldNode parent, Integer tag, String data) throws Exception {
		TagExpander expander = m_registry.getTagExpander(tag);
		MessageFieldNode node = expander.expand(parent, data);
		// An expander may return null, in which case that tag adds nothing to the tree.
		if (node != null) {
			parent.addChild(node);
		}
	}
	
	private boolean needsEscaping(String delim) {
		// Delimiters are single characters, so an exact match against the list decides whether to
		// escape.
		for (String escaped : ESCAPED_DELIMETERS) {
			if (escaped.equals(delim)) {
				return true;
			}
		}
		
		return false;
	}
}
