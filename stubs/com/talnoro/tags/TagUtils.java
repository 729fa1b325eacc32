// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.tags;

import java.util.regex.Pattern;

/**
 * Helpers for the host's tags: references such as %%name%% that the host fills in at run time.
 */
public final class TagUtils {
    private static final Pattern TAG_REFERENCE = Pattern.compile("%%[^%]+%%"); //$NON-NLS-1$

    private TagUtils() {
    }

    public static boolean containsTags(String text) {
        return text != null && TAG_REFERENCE.matcher(text).find();
    }
}
