/*
 * Registers Fedwire message support with the A3 plugin host. A static block builds one shared list
 * of four extension descriptors, and getExtensions hands that list out. Each descriptor pairs a
 * host extension point ID with a Fedwire-specific ID. The host then passes one of those Fedwire
 * IDs to getInstance, which builds a new matching object on each call. The node formatter it
 * builds names the content recognition and field expander extensions by ID, so those IDs must also
 * resolve through getInstance.
 */
package com.talnoro.fedwire;

import com.talnoro.a3.a3utils.contentrecognition.api.ContentRecognitionPlugin;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderPlugin;
import com.talnoro.a3.a3utils.nodeformatters.api.NodeFormatterFeature;
import com.talnoro.a3.plugins.A3Extension;
import com.talnoro.a3.plugins.A3Plugin;
import com.talnoro.fedwire.content.FedwireContentRecognition;
import com.talnoro.fedwire.expander.FedwireFieldExpanderFactory;
import com.talnoro.fedwire.nls.GHMessages;
import com.talnoro.fedwire.schema.FedwireSchemaSource;
import com.talnoro.schema.SchemaSource;
import com.talnoro.schema.SchemaTypeDescriptor;
import com.talnoro.type.NativeTypes;
import com.talnoro.type.Type;

import java.util.ArrayList;

public class FedwirePlugin extends A3Plugin {

    /**
     * Shared by every instance of the plugin and filled once, when the class is loaded.
     */
    private static ArrayList<A3Extension> m_extensions = null;

    static {
        // The field starts as null just before this block runs, so the check passes and the four
        // descriptors are added in a fixed order.
        if (m_extensions == null) {
            m_extensions = new ArrayList<>();

            m_extensions.add(new A3Extension(NodeFormatterFeature.EXTENSION_POINT_ID, FedwirePluginConstants.FEDWIRE_PLUGIN_NODEFORMATTER));
            m_extensions.add(new A3Extension(SchemaSource.EXTENSION_POINT_ID, FedwirePluginConstants.FEDWIRE_PLUGIN_SCHEMASOURCE));
            m_extensions.add(new A3Extension(FieldExpanderPlugin.EXTENSION_POINT_ID, FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER));
            m_extensions.add(new A3Extension(ContentRecognitionPlugin.EXTENSION_POINT_ID, FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION));
        }
    }

    @Override
    public String getDescription() {
        return FedwirePluginConstants.PLUGIN_DESCRIPTION;
    }

    @Override
    public Iterable<A3Extension> getExtensions() {
        // The same list object is returned on every call and for every instance.
        return m_extensions;
    }

    @Override
    public Object getInstance(String extensionID) {
        Object result = null;

        // A null ID yields null here rather than failing in the equals calls below.
        if (extensionID == null) {
            return null;
        }

        if (extensionID.equals(FedwirePluginConstants.FEDWIRE_PLUGIN_NODEFORMATTER)) {
            // Describes Fedwire with its label, icon, message text and business-finance category.
            // It links the content recognition and field expander extensions by their IDs, and
            // passes the byte-array type followed by an array holding the string type.
            result =
                new NodeFormatterFeature(
                    FedwirePluginConstants.FEDWIRE_PLUGIN_NODEFORMATTER,
                    new SchemaTypeDescriptor(
                        FedwirePluginConstants.FEDWIRE,
                        "fedwire/fedwire16.png", //$NON-NLS-1$
                        GHMessages.FedwirePlugin_useThisToCreateFedwireBasedMsg,
                         SchemaTypeDescriptor.SchemaCategory.BusinessFinance),
                        null,
                        FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION,
                        FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER, null, null,
                        NativeTypes.BYTE_ARRAY.getInstance(),
                        new Type[] {NativeTypes.STRING.getInstance()});
        } else if (extensionID.equals(FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER)) {
            // The field expander extension wraps a factory that makes Fedwire expanders and ties
            // it to the Fedwire schema type.
            result = new FieldExpanderPlugin(
                    FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER,
                    new FedwireFieldExpanderFactory(),
                    FedwirePluginConstants.FEDWIRE_SCHEMA_TYPE);
        } else if (extensionID.equals(FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION)) {
            result = new ContentRecognitionPlugin(new FedwireContentRecognition());
        } else if (extensionID.equals(FedwirePluginConstants.FEDWIRE_PLUGIN_SCHEMASOURCE)) {
            result = new FedwireSchemaSource();
        }

        // An ID that matches none of the four constants leaves the result null.
        return result;
    }

}
