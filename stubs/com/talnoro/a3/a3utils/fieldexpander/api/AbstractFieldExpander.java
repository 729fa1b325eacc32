// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodeSettings;
import com.talnoro.schema.Root;
import com.talnoro.schema.Schema;

/**
 * The base of a field expander: it holds the properties it was made with.
 */
public abstract class AbstractFieldExpander implements IFieldExpander {

    /** The outcome of a collapse: whether it worked and the packed text. */
    public static class Result {
        private final boolean m_success;
        private final String m_packed;

        Result(boolean success, String packed) {
            m_success = success;
            m_packed = packed;
        }

        public boolean isSuccess() {
            return m_success;
        }

        public String getPacked() {
            return m_packed;
        }
    }

    private final FieldExpanderProperties m_properties;

    protected AbstractFieldExpander(FieldExpanderProperties properties) {
        m_properties = properties;
    }

    public FieldExpanderProperties getProperties() {
        return m_properties;
    }

    @Override
    public void expandField(MessageFieldNode node, ExpandSettings settings) throws Exception {
        doExpandField(node, settings);
    }

    protected abstract void doExpandField(MessageFieldNode node, ExpandSettings settings) throws Exception;

    protected Result success(String packed) {
        return new Result(true, packed);
    }

    protected Result fail() {
        return new Result(false, null);
    }

    /** Adds an empty node for the root, where there is nothing to expand. */
    protected void addChild(MessageFieldNode node, Schema schema, Root root, MessageFieldNodeSettings settings, Object contextInfo) {
        if (root != null) {
            MessageFieldNode child = node.createNewNode();
            child.setName(root.getName());
            child.setAssocDef(root);
            child.setSchemaName(schema.getName());
            node.addChild(child);
        }
    }
}
