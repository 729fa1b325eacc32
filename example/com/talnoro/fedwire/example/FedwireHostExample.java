// Plays the part of the host tool, which can't be had: it loads the plug-in and drives its extensions.
package com.talnoro.fedwire.example;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;
import com.talnoro.a3.a3utils.contentrecognition.api.ContentRecognitionPlugin;
import com.talnoro.a3.a3utils.fieldexpander.api.AbstractCollapsibleFieldExpander;
import com.talnoro.a3.a3utils.fieldexpander.api.AbstractFieldExpander;
import com.talnoro.a3.a3utils.fieldexpander.api.CollapseSettings;
import com.talnoro.a3.a3utils.fieldexpander.api.ExpandSettings;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderPlugin;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderProperties;
import com.talnoro.a3.a3utils.fieldexpander.api.IFieldExpander;
import com.talnoro.a3.a3utils.nodeformatters.api.NodeFormatterFeature;
import com.talnoro.a3.plugins.A3Extension;
import com.talnoro.fedwire.FedwirePlugin;
import com.talnoro.schema.FixedSchemaSource;
import com.talnoro.schema.Schema;
import com.talnoro.schema.SchemaSource;
import com.talnoro.type.NativeTypes;
import com.talnoro.type.Type;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Usage: [--bytes] [--root NAME] [--optional] [FILE]. FILE holds a packed Fedwire message, as hex
 * with --bytes; without it an empty template of root NAME is made.
 */
public final class FedwireHostExample {

    private FedwireHostExample() {
    }

    /**
     * Any exception from run is caught here, its message goes to standard error and the process
     * exits with status 1, so a bad file or failed collapse ends with a one-line error instead of
     * a stack trace.
     */
    public static void main(String[] args) {
        try {
            run(args);
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());
            System.exit(1);
        }
    }

    /**
     * Parses the arguments, builds the plug-in's extensions, expands the packed text into a node
     * tree, prints that tree, then collapses it back and compares the result with the input.
     */
    private static void run(String[] args) throws Exception {
        boolean bytes = false;
        boolean optional = false;
        String rootName = null;
        String file = null;
        // Arguments are matched in order, and any word that isn't a known flag becomes FILE, so a
        // later stray word replaces an earlier one; a trailing "--root" with no name after it is
        // taken as the file name.
        for (int i = 0; i < args.length; ++i) {
            if (args[i].equals("--bytes")) {
                bytes = true;
            } else if (args[i].equals("--optional")) {
                optional = true;
            } else if (args[i].equals("--root") && i + 1 < args.length) {
                rootName = args[++i];
            } else {
                file = args[i];
            }
        }

        FedwirePlugin plugin = new FedwirePlugin();
        System.out.println(plugin.getDescription());
        Map<String, Object> instances = new HashMap<>();
        NodeFormatterFeature formatter = null;
        FixedSchemaSource schemaSource = null;
        // Each instance is kept under its extension ID so that the formatter's recognition and
        // expander IDs can be resolved below; the formatter and schema source are picked out by
        // extension-point ID, and if several match, the last one wins.
        for (A3Extension extension : plugin.getExtensions()) {
            Object instance = plugin.getInstance(extension.getExtensionID());
            instances.put(extension.getExtensionID(), instance);
            if (extension.getExtensionPointID().equals(NodeFormatterFeature.EXTENSION_POINT_ID)) {
                formatter = (NodeFormatterFeature) instance;
            } else if (extension.getExtensionPointID().equals(SchemaSource.EXTENSION_POINT_ID)) {
                schemaSource = (FixedSchemaSource) instance;
            }
        }
        // This runs after the loop because it needs every instance to be in the map already.
        ContentRecognitionPlugin recognition = (ContentRecognitionPlugin) instances.get(formatter.getContentRecognitionID());
        FieldExpanderPlugin expanderPlugin = (FieldExpanderPlugin) instances.get(formatter.getFieldExpanderID());
        Schema schema = schemaSource.loadSchema();

        // This stays empty when no FILE is given, and the confidence check is then skipped.
        String packed = "";
        if (file != null) {
            // Trailing line breaks are stripped so that a file ending in a newline can still match
            // the collapsed output at the comparison below.
            packed = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).replaceAll("[\r\n]+$", "");
            System.out.println("Confidence: " + recognition.getRecogniser().getConfidence(packed));
        }

        // The node's type decides how the expression is read: as a byte array with --bytes,
        // otherwise as a string.
        Type type = bytes ? NativeTypes.BYTE_ARRAY.getInstance() : NativeTypes.STRING.getInstance();
        MessageFieldNode message = MessageFieldNodes.create("Message", type);
        message.setExpression(packed, type);
        // rootName is null when --root was not given; it is handed to the expander together with
        // the loaded schema.
        IFieldExpander expander = expanderPlugin.getFactory().createFieldExpanderInstance(new FieldExpanderProperties(schema, rootName));
        expander.expandField(message, new ExpandSettings(optional, null));
        print(message, 0);

        // The cast relies on the factory's expander supporting collapse, which packs the expanded
        // tree back into one string.
        AbstractFieldExpander.Result result = ((AbstractCollapsibleFieldExpander) expander).collapseField(message, new CollapseSettings(false));
        if (!result.isSuccess()) {
            throw new Exception("The message could not be collapsed.");
        }
        System.out.println("Collapsed: [" + result.getPacked() + "]");
        // A comparison only means something when there was real input, so it is left out for
        // templates.
        if (file != null) {
            System.out.println("Same as the input: " + (result.getPacked().equals(packed) ? "yes" : "no"));
        }
    }

    /**
     * Prints depth-first, two spaces of indent per level, and adds the expression only when it
     * isn't null; for example, a node X at depth 2 holding 5 prints as "    X = [5]".
     */
    private static void print(MessageFieldNode node, int depth) {
        String expression = node.getExpression();
        System.out.println("  ".repeat(depth) + node.getName() + (expression == null ? "" : " = [" + expression + "]"));
        for (MessageFieldNode child : node.getChildren()) {
            print(child, depth + 1);
        }
    }
}
