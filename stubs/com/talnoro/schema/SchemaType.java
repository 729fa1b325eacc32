// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * A kind of schema, such as a message format.
 */
public class SchemaType {
    private final String m_name;
    private final String m_description;

    public SchemaType(String name, String description) {
        m_name = name;
        m_description = description;
    }

    public String getName() {
        return m_name;
    }
}
