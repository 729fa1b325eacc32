/*
 * A fixed schema source for the Fedwire schema type. The constructor takes the type and display
 * name from plugin constants, getURL finds the schema file inside the plugin, and meta-type text
 * is passed through unchanged.
 */
package com.talnoro.fedwire.schema;

import com.talnoro.fedwire.FedwirePluginConstants;
import com.talnoro.schema.FixedSchemaSource;
import com.talnoro.utils.EclipseUtils;

import java.net.URL;

public class FedwireSchemaSource extends FixedSchemaSource {

    public FedwireSchemaSource() {
        super(FedwirePluginConstants.FEDWIRE_SCHEMA_TYPE);

        setDisplayName(FedwirePluginConstants.PLUGIN_DESCRIPTION);
    }

    @Override
    public URL getURL() {
        return EclipseUtils.findURL(FedwirePluginConstants.PLUGIN_ID, FedwirePluginConstants.FEDWIRE_MESSAGE_SCHEMA_FILE);
    }

    /**
     * Convert meta-type of schema type for reading from GSC format.
     */
    @Override
    public String convertMetaType(String metaInfo) {
        // No conversion is applied, and the input, including null, is returned as it is.
        return metaInfo;
    }
}
