// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * How the host shows a schema type: its name, icon, description and category.
 */
public class SchemaTypeDescriptor {

    public enum SchemaCategory {
        BusinessFinance
    }

    private final String m_name;
    private final String m_iconPath;
    private final String m_description;
    private final SchemaCategory m_category;

    public SchemaTypeDescriptor(String name, String iconPath, String description, SchemaCategory category) {
        m_name = name;
        m_iconPath = iconPath;
        m_description = description;
        m_category = category;
    }
}
