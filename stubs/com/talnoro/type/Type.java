// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.type;

import com.talnoro.utils.GeneralUtils;

/**
 * A type of field value.
 */
public class Type {
    private final String m_name;

    Type(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /** @return the value as text: bytes as hex, anything else as it prints, null as null */
    public String toString(Object value) {
        if (value instanceof byte[]) {
            return GeneralUtils.convertBytesToHexString((byte[]) value);
        }
        return value == null ? null : value.toString();
    }
}
