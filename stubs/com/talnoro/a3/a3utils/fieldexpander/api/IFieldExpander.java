// Stand-in for the host tool's interface of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

import com.talnoro.a3.a3utils.MessageFieldNode;

/**
 * Expands a packed field into a tree of child nodes.
 */
public interface IFieldExpander {

    void expandField(MessageFieldNode node, ExpandSettings settings) throws Exception;
}
