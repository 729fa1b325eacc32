// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * A child of a definition: its name, the definition it references and how often it must occur.
 */
public class AssocDef implements DefinitionReferencer {
    private final String m_name;
    private final String m_id;
    private final int m_minOccurs;

    public AssocDef(String name, String id, int minOccurs) {
        m_name = name;
        m_id = id;
        m_minOccurs = minOccurs;
    }

    public String getName() {
        return m_name;
    }

    @Override
    public String getID() {
        return m_id;
    }

    public int getMinOccurs() {
        return m_minOccurs;
    }
}
