// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils;

/**
 * How the nodes of a new message are made.
 */
public class MessageFieldNodeSettings {
    private final boolean m_includeOptionalFields;

    public MessageFieldNodeSettings(boolean includeOptionalFields) {
        m_includeOptionalFields = includeOptionalFields;
    }

    public boolean isIncludeOptionalFields() {
        return m_includeOptionalFields;
    }
}
