// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.plugins;

/**
 * A plug-in that the host loads: it lists its extensions and creates the object for each.
 */
public abstract class A3Plugin {

    public abstract String getDescription();

    public abstract Iterable<A3Extension> getExtensions();

    public abstract Object getInstance(String extensionID);
}
