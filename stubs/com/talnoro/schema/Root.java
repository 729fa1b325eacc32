// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * A root of a schema: a message that can be made from it. Its name is also the id of its definition.
 */
public class Root extends AssocDef {
    private final Definitions m_definitions;

    public Root(String name, Definitions definitions) {
        super(name, name, 1);
        m_definitions = definitions;
    }

    public Definition getReferencedDefinition() {
        return m_definitions.getChild(getID());
    }
}
