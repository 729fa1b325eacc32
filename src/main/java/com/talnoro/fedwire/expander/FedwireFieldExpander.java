/*
 * Turns a packed Fedwire message into a tree of message field nodes and back. Expanding splits the
 * packed text at the first open brace into a header, kept as hex, and a body, kept as UTF-8. It
 * then takes the schema root either from the configured name or from the body's business function
 * code plus whether tag {1100} is present. Next it adds one root node and lets a shared tag-value
 * expander fill it from the split message. When the field is blank, a template is first built from
 * the root's Body definition. Collapsing hands that single root child back to the same shared
 * expander.
 */
package com.talnoro.fedwire.expander;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;
import com.talnoro.a3.a3utils.fieldexpander.api.AbstractCollapsibleFieldExpander;
import com.talnoro.a3.a3utils.fieldexpander.api.AbstractFieldExpander;
import com.talnoro.a3.a3utils.fieldexpander.api.CollapseSettings;
import com.talnoro.a3.a3utils.fieldexpander.api.ExpandSettings;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderProperties;
import com.talnoro.fedwire.content.FedwireContentRecognition;
import com.talnoro.fedwire.nls.GHMessages;
import com.talnoro.message.tagvalue.TagExpander;
import com.talnoro.message.tagvalue.TagExpanderRegistry;
import com.talnoro.message.tagvalue.TagValueMessageExpander;
import com.talnoro.schema.AssocDef;
import com.talnoro.schema.Definition;
import com.talnoro.schema.DefinitionReferencer;
import com.talnoro.schema.Definitions;
import com.talnoro.schema.Root;
import com.talnoro.schema.Schema;
import com.talnoro.type.NativeTypes;
import com.talnoro.utils.GeneralUtils;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.primitives.Bytes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FedwireFieldExpander extends AbstractCollapsibleFieldExpander {

    /**
     * Root names are built as message type, underscore and one of these two suffixes, for example
     * "Bank Transfer_Input from DI".
     */
    private static final String ROOT_SUFFIX_INPUT = "Input from DI";
    private static final String ROOT_SUFFIX_OUTPUT = "Output to DI";
    /**
     * Name of the tag group under a root whose tags make up the empty template.
     */
    private static final String BODY_NAME = "Body";


    /**
     * Maps the three-letter code that follows tag {3600} to the message type used as the first
     * part of a root name. Codes missing from this map are handled by a fallback in
     * getMessageType.
     */
    private static final ImmutableBiMap<String, String> BUSINESS_FUNCTION_CODE_TO_MESSAGE_TYPE = ImmutableBiMap.<String, String>builder()
    .put("CTP", "Customer Transfer Plus")
    .put("CTR", "Customer Transfer")
    .put("BTR", "Bank Transfer")
    .put("CKS", "Check Same Day Settlement")
    .put("DEP", "Deposit to Sender Account")
    .put("DRB", "Bank to Bank Drawdown")
    .put("DRC", "Customer or Corporate Drawdown")
    .put("DRW", "Drawdown Payment")
    .put("FFR", "Fed Funds Returned")
    .put("FFS", "Fed Funds Sold")
    .put("SVC", "Service Message")
    .build();
    /**
     * Number of characters read right after the business function code tag.
     */
    private static final int BUSINESS_FUNCTION_CODE_LENGTH = 3;
    private static final String BUSINESS_FUNCTION_CODE_TAG = "{3600}";
    private static final String ROOTS_DELIMITER = "_";
    /**
     * A single expander is shared by all instances and by the static helpers below. It uses the
     * Fedwire tag registry and header expander, with tags delimited by curly braces.
     */
    private static final TagValueMessageExpander MESSAGE_EXPANDER = new TagValueMessageExpander(new FedwireExpanderRegistry(), new FedwireHeaderExpander(), '{', '}');

    /**
     * Instances are made through FedwireFieldExpanderFactory with the host-supplied properties,
     * which carry the schema and root name.
     */
    protected FedwireFieldExpander(FieldExpanderProperties config) {
        super(config);
    }

    @Override
    protected AbstractFieldExpander.Result collapse(MessageFieldNode msgNode, CollapseSettings context) throws Exception {
        // Only a node holding exactly one child, the root node that expanding adds, can be
        // collapsed; any other count fails.
        if (msgNode.getChildCount() != 1) {
            return fail();
        }

        MessageFieldNode envelope = (MessageFieldNode)msgNode.getChild(0);

        // Passes the settings' get-value flag and whether the outer node's core type is byte array
        // to the shared expander.
        String packed = MESSAGE_EXPANDER.collapse(envelope, context.isGetValue(), msgNode.getCoreType() == NativeTypes.BYTE_ARRAY.getInstance());

        return success(packed);
    }



    @Override
    protected void doExpandField(MessageFieldNode node, ExpandSettings settings) throws Exception {
        // Expansion needs the configured schema; without one an exception is thrown before
        // anything is touched.
        Schema schema = getProperties().getSchema();
        if (schema == null) {
            throw new Exception(GHMessages.FedwireFieldExpander_theFieldCanntBeExpanded);
        }

        // A null root here leads to recognition from the message body further down.
        Root suppliedRoot = getRoot(schema, getProperties().getRoot());
        String packed = node.getExpression();

        // Byte-array nodes hold hex text, so their expression is decoded as hex unless it is
        // replaced by a template.
        boolean bytesNode = node.getType() == NativeTypes.BYTE_ARRAY.getInstance();
        boolean hex = bytesNode;

        // A blank field gets a template built from the schema. The template is plain text, so hex
        // decoding is turned off.
        if (StringUtils.isBlank(packed)) {
            packed = createEmptyTemplateExpression(schema, suppliedRoot, settings.getMessageFieldNodeSettings().isIncludeOptionalFields());
            hex = false;

            // No template can be built without a root, definitions or a Body group; the child is
            // then added straight from the schema and root instead.
            if (StringUtils.isBlank(packed)) {
                addChild(node, schema, suppliedRoot, settings.getMessageFieldNodeSettings(), settings.getContextInfo());
                return;
            }
        }

        // Split into the header (hex prolog) and the body
        Envelope envelope = getHeaderAndBody(packed, hex);

        // Recognition only runs for non-blank input, because a blank field without a root has
        // already returned through the addChild branch.
        Root root = suppliedRoot;
        if (root == null) {
            root = recognizeRoot(schema, envelope.bodyUtf8);
        }

        // The header and body go to the shared expander together as one envelope.
        expandEnvelopeNode(schema, root, node, envelope, bytesNode);
    }

    /**
     * Result of splitting a packed message: the bytes before the first brace as hex, and the rest
     * as text. Either part may be an empty string.
     */
    public static class Envelope {
        public final String headerHex;
        public final String bodyUtf8;

        Envelope(String headerHex, String bodyUtf8) {
            this.headerHex = headerHex;
            this.bodyUtf8 = bodyUtf8;
        }
    }

    /**
     * Finds the prolog and splits out the body.
     *
     * @param packed A packed Fedwire message
     * @param hex Is 'packed' in a hex format?
     * @return That header (as hex) and the body (as UTF-8)
     *
     * @throws Exception
     */
    private static Envelope getHeaderAndBody(String packed, boolean hex) throws Exception {
        // Example in hex mode: bytes 0x41 0x42 0x7B 0x31 split at index 2, so the header is the
        // hex of the first two bytes and the body is "{1".
        if (hex) {
            // {, } are all less than 0x80 so there's no discrepancy in the representation
            byte[] data = GeneralUtils.convertHexStringToBytes(packed);
            int openBrace = Bytes.indexOf(data, (byte)FedwireContentRecognition.OPEN_CURLY_BRACE);
            // Without a brace, the whole input is header and the body is empty.
            if (openBrace == -1) {
                return new Envelope(GeneralUtils.convertBytesToHexString(data), "");
            } else if (openBrace == 0) {
                // A brace at the very start means there is no header.
                return new Envelope("", GeneralUtils.convertBytesToString(data, "UTF-8"));
            } else {
                return new Envelope(GeneralUtils.convertBytesToHexString(Arrays.copyOf(data, openBrace)),
                                    GeneralUtils.convertBytesToString(Arrays.copyOfRange(data, openBrace, data.length), "UTF-8"));
            }


        } else {
            // Text mode makes the same split; the header text is turned into the hex of its UTF-8
            // bytes. For a template starting with a space, the header is the hex of that one
            // space.
            int openBrace = packed.indexOf(FedwireContentRecognition.OPEN_CURLY_BRACE);
            if (openBrace == 0) {
                return new Envelope("", packed);
            }
            if (openBrace == -1) {
                return new Envelope(GeneralUtils.convertStringToHexString(packed, "UTF-8"), "");
            }
            return new Envelope(GeneralUtils.convertStringToHexString(packed.substring(0, openBrace), "UTF-8"), packed.substring(openBrace));
        }
    }

    /**
     * Looks the name up among the schema's roots; the cast assumes every root child is a Root.
     */
    private static Root getRoot(Schema schema, String rootName) {
        return (Root) schema.getRoots().getChild(rootName);
    }

    /**
     * Builds a template made of a header followed by an empty value for each Body tag.
     */
    private static String createEmptyTemplateExpression(Schema schema, Root root, boolean includeOptional) {
        // A null result tells doExpandField to fall back to adding a child from the schema.
        if (schema == null || root == null) {
            return null;
        }

        Definitions definitions = schema.getDefinitions();
        if (definitions == null) {
            return null;
        }

        StringBuilder toPack = new StringBuilder();

        // For input roots, the default header comes from collapsing a message node that holds one
        // child named "FLASH Input". If that collapse throws, no header is added and the template
        // starts with the body.
        if (root.getID().endsWith(ROOT_SUFFIX_INPUT)) {
            MessageFieldNode defaultHeaderNode = MessageFieldNodes.create("", NativeTypes.MESSAGE.getInstance());
            MessageFieldNode defaultInstance = defaultHeaderNode.createNewNode();
            defaultInstance.setName("FLASH Input");

            defaultHeaderNode.addChild(defaultInstance);
            try {
                String defaultHeaderExpr = new FedwireHeaderExpander().collapse(null, defaultHeaderNode, false, false);
                toPack.append(defaultHeaderExpr);
            } catch (Exception e) {
                // Ignore
            }
        } else {
            // Add a space as a header
            // TODO: Find out what the custom header might be for OUTPUT messages
            toPack.append(" ");
        }

        // Find the message 'Body'; without one there is no template
        List<AssocDef> children = getChildren(definitions, root);
        // Only the first child named Body is used, and the method returns as soon as its tags are
        // done.
        for (AssocDef tagGroup : children) {
            if (BODY_NAME.equals(tagGroup.getName())) {
                // Add each empty tag
                for (AssocDef tag : getChildren(definitions, tagGroup)) {
                    // Tags with a minimum occurrence of zero count as optional and are left out
                    // unless optional fields are requested.
                    if (!includeOptional && tag.getMinOccurs() == 0) {
                        continue;
                    }

                    // Tags whose definition is missing from the library are skipped.
                    Definition tagDef = getDefinition(definitions, tag);
                    if (tagDef == null) {
                        continue;
                    }

                    int tagNumber;
                    try {
                        // The definition ID must be the tag number, so "3600" gives 3600;
                        // non-numeric IDs are skipped.
                        tagNumber = Integer.parseInt(tagDef.getID());
                    } catch (NumberFormatException e) {
                        // Ignore
                        continue;
                    }

                    // A tag adds nothing when the registry has no expander for it or the expander
                    // returns a null empty value.
                    TagExpander expander = getTagExpander(tagNumber);
                    if (expander != null) {
                        String nullValue = expander.createEmptyValue(tagNumber, includeOptional);
                        if (nullValue != null) {
                            toPack.append(nullValue);
                        }
                    }
                }
                // Returned even when no tag was added, so the result may hold only the header.
                return toPack.toString();
            }
        }

        // A root with no Body group gives no template.
        return null;
    }

    /**
     * Looks up the tag's expander by number in the shared expander's registry.
     */
    private static TagExpander getTagExpander(int tagNumber) {
        TagExpanderRegistry registry = MESSAGE_EXPANDER.getRegistry();
        return registry.getTagExpander(tagNumber);
    }

    /**
     * Get the children of the given {@link AssocDef} tag assocDef.
     *
     * @param definitions
     *            definitions library
     * @param assocDef
     *            the tag assocDef whose children will be returned
     * @return a {@link List} of {@link AssocDef} objects
     */
    private static List<AssocDef> getChildren(Definitions definitions, DefinitionReferencer assocDef) {
        // The referencer's ID names a definition; when that definition is missing, an empty list
        // is returned instead of null.
        Definition msgDef = getDefinition(definitions, assocDef);
        if (msgDef == null) {
            return Collections.emptyList();
        }

        return msgDef.getChildrenRO();
    }

    /**
     * Returns the definition for the corresponding assocDef.
     *
     * @param definitions
     *            Schema definitions
     * @param assocDef
     *            The tag assocDef corresponding to definition
     * @return The definition or null if assocDef does not have any
     */
    private static Definition getDefinition(Definitions definitions, DefinitionReferencer assocDef) {
        // A missing definition gives null, and callers skip or handle that case.
        return (Definition) definitions.getChild(assocDef.getID());
    }

    /**
     * Builds a root node typed from the root's referenced definition, with no expression or value
     * of its own, attaches it to the message node, and lets the shared expander fill it from the
     * header and body.
     */
    private static void expandEnvelopeNode(Schema schema, Root root, MessageFieldNode messageNode, Envelope msg, boolean isByteArray) throws Exception {
        Definition rootDefinition = root.getReferencedDefinition();
        AssocDef rootAssocDef = rootDefinition.asAssocDef();

        MessageFieldNode rootNode = messageNode.createNewNode();

        rootNode.setAssocDef(rootAssocDef);
        rootNode.setMetaType(rootDefinition.getMetaType());
        rootNode.setName(root.getName());
        rootNode.setSchemaName(schema.getName());
        // The root node keeps the outer node's core type.
        rootNode.setCoreType(messageNode.getCoreType());
        rootNode.setExpression(null, NativeTypes.MESSAGE.getInstance());
        rootNode.setValue(null, NativeTypes.MESSAGE.getInstance());

        messageNode.addChild(rootNode);

        // header and node
        MESSAGE_EXPANDER.expand(rootNode, msg, isByteArray );
    }


    /**
     * Example: a body holding "{3600}BTR" and no "{1100}" maps to "Bank Transfer_Input from DI".
     * An unknown code gives a name starting with "Unknown".
     */
    private static Root recognizeRoot(Schema schema, String utf8) throws Exception {
        String businessCode = getBusinessFunctionCode(utf8);
        String messageType = getMessageType(businessCode, "Unknown");
        String suffix;
        // The presence of tag {1100} marks the message as output; otherwise it is treated as
        // input.
        if (utf8.contains("{1100}")) {
            suffix = ROOT_SUFFIX_OUTPUT;
        } else {
            suffix = ROOT_SUFFIX_INPUT;
        }

        return getRoot(schema, messageType + ROOTS_DELIMITER + suffix);
    }

    /**
     * Codes not in the map give the default value.
     */
    private static String getMessageType(String businessFunctionCode, String defaultValue) {
        if (BUSINESS_FUNCTION_CODE_TO_MESSAGE_TYPE.containsKey(businessFunctionCode)) {
            return BUSINESS_FUNCTION_CODE_TO_MESSAGE_TYPE.get(businessFunctionCode);
        }

        return defaultValue;
    }

    /**
     * Reads exactly three characters after the tag. For "{3600}CTR…" the read starts six
     * characters after the tag's start and gives "CTR".
     */
    private static String getBusinessFunctionCode(String utf8) throws Exception {
        int tagStart = utf8.indexOf(BUSINESS_FUNCTION_CODE_TAG);
        // A body without tag {3600} cannot be recognised and throws.
        if (tagStart < 0){
            throw new Exception(GHMessages.FedwireFieldExpander_theRequiredTag);
        }

        int index = tagStart + BUSINESS_FUNCTION_CODE_TAG.length();
        // Throws when fewer than three characters follow the tag, as in a body ending "{3600}CT".
        if (utf8.length() < index + BUSINESS_FUNCTION_CODE_LENGTH) {
            throw new Exception(GHMessages.FedwireFieldExpander_theRequiredElement);
        }

        return utf8.substring(index, index + BUSINESS_FUNCTION_CODE_LENGTH);
    }

}
