// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parts of a schema, by name.
 */
public class NamedChildren<T> {
    private final Map<String, T> m_children = new LinkedHashMap<>();

    public T getChild(String name) {
        return m_children.get(name);
    }

    public void add(String name, T child) {
        m_children.put(name, child);
    }
}
