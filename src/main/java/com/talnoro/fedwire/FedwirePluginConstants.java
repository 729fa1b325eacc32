package com.talnoro.fedwire;

import com.talnoro.fedwire.nls.GHMessages;
import com.talnoro.schema.SchemaType;

/**
 * Constants shared by the plugin and its extensions. FedwirePlugin.getInstance matches the
 * extension IDs exactly, so each ID must be distinct.
 */
public class FedwirePluginConstants {
    /** fedwire label */
    public static final String FEDWIRE = "Fedwire"; //$NON-NLS-1$

    /** the schema type of Fedwire messages */
    public static final SchemaType FEDWIRE_SCHEMA_TYPE = new SchemaType(FEDWIRE, null);

    /** A one line description of the plugin */
    public static final String PLUGIN_DESCRIPTION = GHMessages.FedwirePluginConstants_fedeireSupport;

    /** The extension point field expander id */
    public static final String FEDWIRE_PLUGIN_FIELDEXPANDER = "Fedwire.fieldexpander"; //$NON-NLS-1$

    /** the Schema source ID for the Fedwire format */
    public static final String FEDWIRE_PLUGIN_SCHEMASOURCE = "Fedwire.schemasource"; //$NON-NLS-1$

    /** The extension point Content Recognition ID */
    public static final String FEDWIRE_PLUGIN_CONTENTRECOGNITION = "Fedwire.contentrecognition"; //$NON-NLS-1$

    /** The NodeFormatter ID */
    public static final String FEDWIRE_PLUGIN_NODEFORMATTER = "Fedwire.nodeformatter"; //$NON-NLS-1$

    /** The schema file location */
    public static final String FEDWIRE_MESSAGE_SCHEMA_FILE = "schemas/GenericFedwireSchema.gsc";

    /**
     * Holds the same text as FEDWIRE but is a separate constant.
     */
    public final static String FEDWIRE_META_INFO = "Fedwire";

    public static final String PLUGIN_ID = "com.talnoro.fedwire";
}
