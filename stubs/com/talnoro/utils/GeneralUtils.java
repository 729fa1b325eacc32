// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.utils;

import com.talnoro.utils.throwable.GHException;
import com.google.common.io.BaseEncoding;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * Conversions between text, bytes and hex. Hex is written in upper case and read in either.
 */
public final class GeneralUtils {
    private static final BaseEncoding HEX = BaseEncoding.base16();

    private GeneralUtils() {
    }

    /** @return whether the text is a whole, non-empty run of hex byte pairs */
    public static boolean isHexString(String text) {
        return text != null && !text.isEmpty() && HEX.canDecode(text.toUpperCase(Locale.ROOT));
    }

    public static byte[] convertHexStringToBytes(String hex) {
        return HEX.decode(hex.toUpperCase(Locale.ROOT));
    }

    public static String convertBytesToHexString(byte[] bytes) {
        return HEX.encode(bytes);
    }

    public static String convertBytesToString(byte[] bytes, String charset) throws GHException {
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            throw new GHException(charset, e);
        }
    }

    public static String convertStringToHexString(String text, String charset) throws GHException {
        try {
            return convertBytesToHexString(text.getBytes(charset));
        } catch (UnsupportedEncodingException e) {
            throw new GHException(charset, e);
        }
    }

    public static String convertHexStringToString(String hex, String charset) throws GHException {
        return convertBytesToString(convertHexStringToBytes(hex), charset);
    }
}
