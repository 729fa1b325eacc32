// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils;

import com.talnoro.schema.AssocDef;
import com.talnoro.type.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a message's field tree: a name, a value and an expression of a type, and children.
 */
public class MessageFieldNode {
    private final List<MessageFieldNode> m_children = new ArrayList<>();
    private String m_name;
    private Object m_value;
    private String m_expression;
    private Type m_type;
    private Type m_coreType;
    private AssocDef m_assocDef;
    private String m_metaType;
    private String m_schemaName;

    /** @return a new, empty node of the same kind as this one */
    public MessageFieldNode createNewNode() {
        return new MessageFieldNode();
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public Object getValue() {
        return m_value;
    }

    public void setValue(Object value, Type type) {
        m_value = value;
        m_type = type;
    }

    public String getExpression() {
        return m_expression;
    }

    /** Sets the expression as its type writes the given object. */
    public void setExpression(Object expression, Type type) {
        m_expression = type.toString(expression);
        m_type = type;
    }

    public Type getType() {
        return m_type;
    }

    public Type getCoreType() {
        return m_coreType;
    }

    public void setCoreType(Type coreType) {
        m_coreType = coreType;
    }

    public void setAssocDef(AssocDef assocDef) {
        m_assocDef = assocDef;
    }

    public void setMetaType(String metaType) {
        m_metaType = metaType;
    }

    public void setSchemaName(String schemaName) {
        m_schemaName = schemaName;
    }

    public int getChildCount() {
        return m_children.size();
    }

    public MessageFieldNode getChild(int index) {
        return m_children.get(index);
    }

    public List<MessageFieldNode> getChildren() {
        return m_children;
    }

    public void addChild(MessageFieldNode child) {
        m_children.add(child);
    }
}
