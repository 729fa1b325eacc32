// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

import com.talnoro.schema.Schema;

/**
 * What a field expander works with: the schema and the name of the root chosen, if any.
 */
public class FieldExpanderProperties {
    private final Schema m_schema;
    private final String m_root;

    public FieldExpanderProperties(Schema schema, String root) {
        m_schema = schema;
        m_root = root;
    }

    public Schema getSchema() {
        return m_schema;
    }

    public String getRoot() {
        return m_root;
    }
}
