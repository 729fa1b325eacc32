// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A definition of a schema: its id, meta-type and children in order.
 */
public class Definition {
    private final String m_id;
    private final String m_metaType;
    private final List<AssocDef> m_children = new ArrayList<>();

    public Definition(String id, String metaType) {
        m_id = id;
        m_metaType = metaType;
    }

    public String getID() {
        return m_id;
    }

    public String getMetaType() {
        return m_metaType;
    }

    public void addChild(AssocDef child) {
        m_children.add(child);
    }

    public List<AssocDef> getChildrenRO() {
        return Collections.unmodifiableList(m_children);
    }

    /** @return a child that references this definition once */
    public AssocDef asAssocDef() {
        return new AssocDef(m_id, m_id, 1);
    }
}
