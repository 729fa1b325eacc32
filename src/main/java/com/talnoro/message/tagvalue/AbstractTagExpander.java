package com.talnoro.message.tagvalue;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;

/**
 * A tag expander instance conducts the parsing of a particular tag within a <code>TagValueMessage</code>
 * instance.  That instance would probably have access to all of the tags in a message and 
 * could draw parent child conclusions about comprised functionality for a
 * tag.
 *
 */
public abstract class AbstractTagExpander implements TagExpander {
    /**
     * The tag number this expander handles. It is used as the parent node name when expanding.
     */
    private final Integer m_tagId;
    private final String m_tagDescription;
    
    public AbstractTagExpander(Integer tagId, String description) {
        m_tagId = tagId;
        m_tagDescription = description;
    }

	public Integer getTagId() {
        return m_tagId;
    }

	public String getTagDescription() {
        return m_tagDescription;
    }

    /**
     * With isGetValue, the node's typed value is formatted through its own type. Otherwise the
     * node's precise expression text is returned.
     */
    public static String getNodeValue(final MessageFieldNode fieldNode, final boolean isGetValue) {
        return isGetValue ? fieldNode.getType().toString(fieldNode.getValue()) : MessageFieldNodes.getPreciseExpression(fieldNode);
    }
}
