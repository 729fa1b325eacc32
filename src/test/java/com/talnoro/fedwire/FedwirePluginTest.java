/*
 * Checks, through one shared FedwirePlugin, that the plugin registers four extensions at their
 * host extension points and hands out a matching instance for each id. It also checks that the
 * recogniser accepts a Fedwire message as text or as hex, and that the plugin's schema can be
 * loaded. The schema checks start from a root's referenced definition, take its second child (the
 * body) and read each tag's minimum occurrence from the schema definitions.
 */
package com.talnoro.fedwire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnoro.a3.a3utils.contentrecognition.api.AbstractStringContentRecogniser;
import com.talnoro.a3.a3utils.contentrecognition.api.ContentRecognitionPlugin;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderPlugin;
import com.talnoro.a3.a3utils.nodeformatters.api.NodeFormatterFeature;
import com.talnoro.a3.plugins.A3Extension;
import com.talnoro.fedwire.schema.FedwireSchemaSource;
import com.talnoro.schema.AssocDef;
import com.talnoro.schema.Definition;
import com.talnoro.schema.Schema;
import com.talnoro.schema.SchemaSource;
import com.talnoro.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FedwirePluginTest {

    private final FedwirePlugin m_plugin = new FedwirePlugin();

    @Test
    public void registersItsFourExtensions() {
        // Maps each extension id to its extension point id. A repeated id would overwrite an
        // entry, and the size check would then fail.
        Map<String, String> points = new HashMap<>();
        for (A3Extension extension : m_plugin.getExtensions()) {
            points.put(extension.getExtensionID(), extension.getExtensionPointID());
        }
        assertEquals(4, points.size());
        assertEquals(NodeFormatterFeature.EXTENSION_POINT_ID, points.get(FedwirePluginConstants.FEDWIRE_PLUGIN_NODEFORMATTER));
        assertEquals(SchemaSource.EXTENSION_POINT_ID, points.get(FedwirePluginConstants.FEDWIRE_PLUGIN_SCHEMASOURCE));
        assertEquals(FieldExpanderPlugin.EXTENSION_POINT_ID, points.get(FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER));
        assertEquals(ContentRecognitionPlugin.EXTENSION_POINT_ID, points.get(FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION));

        // The formatter must name the same recogniser and expander ids that those extensions are
        // registered under, which ties the three together.
        NodeFormatterFeature formatter = (NodeFormatterFeature) m_plugin.getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_NODEFORMATTER);
        assertEquals(FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION, formatter.getContentRecognitionID());
        assertEquals(FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER, formatter.getFieldExpanderID());
        assertTrue(m_plugin.getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_SCHEMASOURCE) instanceof FedwireSchemaSource);
        assertTrue(m_plugin.getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER) instanceof FieldExpanderPlugin);
        assertTrue(m_plugin.getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION) instanceof ContentRecognitionPlugin);
        // An unknown id and a null id both give null rather than an exception.
        assertNull(m_plugin.getInstance("Fedwire.unknown"));
        assertNull(m_plugin.getInstance(null));

        // The description must be resolved to text ending in the support label, with no
        // missing-message marker in its place.
        assertTrue(m_plugin.getDescription().endsWith("Fedwire Support"));
        assertFalse(m_plugin.getDescription().contains("NLS missing message"));
    }

    @Test
    public void recognisesFedwireTextAndHex() throws Exception {
        AbstractStringContentRecogniser recogniser =
                ((ContentRecognitionPlugin) m_plugin.getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION)).getRecogniser();
        // A header followed by tags in the order {1500}, {1510}, {1520}, {2000}.
        String message = "HEADER{1500}30USERREF1T {1510}1000{1520}20261210MMQFMP2A000001{2000}000000100000";

        // The text and its UTF-8 hex form both score 5, so either encoding is recognised.
        assertEquals(5, recogniser.getConfidence(message));
        assertEquals(5, recogniser.getConfidence(GeneralUtils.convertStringToHexString(message, "UTF-8")));
        // A body starting at {1510}, with no header and no {1500} tag, scores 0, as does text with
        // no tags at all.
        assertEquals(0, recogniser.getConfidence("{1510}1000{1520}20261210MMQFMP2A000001"));
        assertEquals(0, recogniser.getConfidence("not a Fedwire message"));
    }

    @Test
    public void schemaSourceLoadsTheShippedSchema() throws Exception {
        Schema schema = ((FedwireSchemaSource) m_plugin.getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_SCHEMASOURCE)).loadSchema();

        // Roots are found by display name and then resolved to the definition they reference.
        Definition input = schema.getRoots().getChild("Customer Transfer_Input from DI").getReferencedDefinition();
        assertEquals(FedwirePluginConstants.FEDWIRE_META_INFO, input.getMetaType());
        // Each message root holds exactly two children, Header then Body, in that order.
        assertEquals(List.of("Header", "Body"), names(input.getChildrenRO()));
        Map<String, Integer> inputTags = minOccurs(schema, input);
        // In the input root, tag 3600 is mandatory (minOccurs 1), 4200 is optional and 1100 is
        // absent.
        assertEquals(Integer.valueOf(1), inputTags.get("3600"));
        assertEquals(Integer.valueOf(0), inputTags.get("4200"));
        assertFalse(inputTags.containsKey("1100"));

        Map<String, Integer> outputTags = minOccurs(schema, schema.getRoots().getChild("Unknown_Output to DI").getReferencedDefinition());
        // The output root, unlike the input root, requires tag 1100, while 1130 is optional.
        assertEquals(Integer.valueOf(1), outputTags.get("1100"));
        assertEquals(Integer.valueOf(0), outputTags.get("1130"));
    }

    private static List<String> names(List<AssocDef> children) {
        List<String> names = new ArrayList<>();
        for (AssocDef child : children) {
            names.add(child.getName());
        }
        return names;
    }

    /**
     * Reads the id of the root's child at index 1 (the Body) and looks up its definition. It then
     * maps each tag id to its minOccurs, failing if a tag has no definition of its own. A repeated
     * tag id keeps only the last value.
     */
    private static Map<String, Integer> minOccurs(Schema schema, Definition root) {
        Map<String, Integer> tags = new HashMap<>();
        for (AssocDef tag : schema.getDefinitions().getChild(root.getChildrenRO().get(1).getID()).getChildrenRO()) {
            assertTrue(schema.getDefinitions().getChild(tag.getID()) != null);
            tags.put(tag.getID(), tag.getMinOccurs());
        }
        return tags;
    }
}
