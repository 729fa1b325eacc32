// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

import com.talnoro.schema.SchemaType;

/**
 * Hands a field expander factory, for messages of one schema type, to the host.
 */
public class FieldExpanderPlugin {
    public static final String EXTENSION_POINT_ID = "com.talnoro.a3.fieldexpander"; //$NON-NLS-1$

    private final String m_id;
    private final AbstractFieldExpanderFactory m_factory;
    private final SchemaType m_schemaType;

    public FieldExpanderPlugin(String id, AbstractFieldExpanderFactory factory, SchemaType schemaType) {
        m_id = id;
        m_factory = factory;
        m_schemaType = schemaType;
    }

    public String getID() {
        return m_id;
    }

    public AbstractFieldExpanderFactory getFactory() {
        return m_factory;
    }

    public SchemaType getSchemaType() {
        return m_schemaType;
    }
}
