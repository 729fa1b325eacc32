// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

import com.talnoro.a3.a3utils.MessageFieldNodeSettings;

/**
 * How to expand: whether a new message includes optional fields, and the host's context.
 */
public class ExpandSettings {
    private final MessageFieldNodeSettings m_nodeSettings;
    private final Object m_contextInfo;

    public ExpandSettings(boolean includeOptionalFields, Object contextInfo) {
        m_nodeSettings = new MessageFieldNodeSettings(includeOptionalFields);
        m_contextInfo = contextInfo;
    }

    public MessageFieldNodeSettings getMessageFieldNodeSettings() {
        return m_nodeSettings;
    }

    public Object getContextInfo() {
        return m_contextInfo;
    }
}
