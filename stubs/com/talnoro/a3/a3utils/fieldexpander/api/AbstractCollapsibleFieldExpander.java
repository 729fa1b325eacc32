// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

import com.talnoro.a3.a3utils.MessageFieldNode;

/**
 * A field expander that can also pack a field's tree back into one value.
 */
public abstract class AbstractCollapsibleFieldExpander extends AbstractFieldExpander {

    protected AbstractCollapsibleFieldExpander(FieldExpanderProperties properties) {
        super(properties);
    }

    public Result collapseField(MessageFieldNode node, CollapseSettings settings) throws Exception {
        return collapse(node, settings);
    }

    protected abstract Result collapse(MessageFieldNode node, CollapseSettings settings) throws Exception;
}
