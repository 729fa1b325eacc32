// Stand-in for the host tool's enum of the same name: the host can't be had.
package com.talnoro.type;

/**
 * The host's own field types.
 */
public enum NativeTypes {
    STRING, BYTE, INT, BYTE_ARRAY, MESSAGE;

    private final Type m_instance = new Type(name());

    public Type getInstance() {
        return m_instance;
    }
}
