// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * A schema: its name, its roots by name and its definitions by id.
 */
public class Schema {
    private final String m_name;
    private final NamedChildren<Root> m_roots = new NamedChildren<>();
    private final Definitions m_definitions = new Definitions();

    public Schema(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public NamedChildren<Root> getRoots() {
        return m_roots;
    }

    public Definitions getDefinitions() {
        return m_definitions;
    }
}
