// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

/**
 * How to collapse: from the nodes' values, or else from their expressions.
 */
public class CollapseSettings {
    private final boolean m_getValue;

    public CollapseSettings(boolean getValue) {
        m_getValue = getValue;
    }

    public boolean isGetValue() {
        return m_getValue;
    }
}
