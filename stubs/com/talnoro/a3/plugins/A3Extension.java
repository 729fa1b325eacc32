// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.plugins;

/**
 * One extension of a plug-in: the extension point it plugs into and its own id.
 */
public class A3Extension {
    private final String m_extensionPointID;
    private final String m_extensionID;

    public A3Extension(String extensionPointID, String extensionID) {
        m_extensionPointID = extensionPointID;
        m_extensionID = extensionID;
    }

    public String getExtensionPointID() {
        return m_extensionPointID;
    }

    public String getExtensionID() {
        return m_extensionID;
    }
}
