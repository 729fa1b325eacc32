package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;

/**
 * A tag expander instance conducts the parsing of a particular tag within a <code>TagValueMessage</code>
 * instance.  That instance would probably have access to all of the tags in a message and 
 * could draw parent child conclusions about comprised functionality for a
 * tag.
 *
 */
public interface TagExpander {
	/**
	 * Parses the tag
	 *
	 * @param factoryNode	A <code>MessageFieldNode</code> instance that is used
	 * 						as a factory for creating <code>MessageFieldNode</code>s.
	 * @param tagData		The string containing the tag data.
	 * @return				The created <code>MessageFieldNode</code>.
	 *
	 * @throws Exception
	 */
	public MessageFieldNode expand(
			MessageFieldNode   factoryNode, 
			String			    tagData
	) throws Exception;
	
	/**
	 * The tagName given is written verbatim before the elements. createEmptyValue instead writes
	 * the id as "{id}". With addOptional false, it drops trailing optional elements that have no
	 * value.
	 */
	public String collapse(String          tagName, 
	                       MessageFieldNode tree,
	                       final boolean isGetValue) throws Exception;
	
	/**
	 * Creates an empty valued tag expression with optional fields as specified.
	 * @param addOptional 
	 * @return
	 */
	public String createEmptyValue(int id, boolean addOptional);
}
