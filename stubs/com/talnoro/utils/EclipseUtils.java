// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.utils;

import java.net.URL;

/**
 * Finds the files that a plug-in ships. Outside the host, every plug-in's files are on the class path.
 */
public final class EclipseUtils {

    private EclipseUtils() {
    }

    /** @return the URL of the plug-in's file at path, or null where it has none */
    public static URL findURL(String pluginId, String path) {
        return EclipseUtils.class.getClassLoader().getResource(path);
    }
}
