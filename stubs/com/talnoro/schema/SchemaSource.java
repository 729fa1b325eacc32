// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * A source of schemas that a plug-in hands to the host.
 */
public abstract class SchemaSource {
    public static final String EXTENSION_POINT_ID = "com.talnoro.schema.schemasource"; //$NON-NLS-1$
}
