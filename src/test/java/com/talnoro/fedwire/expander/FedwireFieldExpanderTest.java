package com.talnoro.fedwire.expander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;
import com.talnoro.a3.a3utils.fieldexpander.api.AbstractCollapsibleFieldExpander;
import com.talnoro.a3.a3utils.fieldexpander.api.AbstractFieldExpander;
import com.talnoro.a3.a3utils.fieldexpander.api.CollapseSettings;
import com.talnoro.a3.a3utils.fieldexpander.api.ExpandSettings;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderPlugin;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderProperties;
import com.talnoro.fedwire.FedwirePlugin;
import com.talnoro.fedwire.FedwirePluginConstants;
import com.talnoro.fedwire.nls.GHMessages;
import com.talnoro.fedwire.schema.FedwireSchemaSource;
import com.talnoro.message.tagvalue.DefaultTagExpander;
import com.talnoro.message.tagvalue.ElementExpander;
import com.talnoro.message.tagvalue.ElementExpanderFactory;
import com.talnoro.message.tagvalue.TagExpanderRegistry;
import com.talnoro.schema.AssocDef;
import com.talnoro.schema.Schema;
import com.talnoro.type.NativeTypes;
import com.talnoro.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.junit.BeforeClass;
import org.junit.Test;

public class FedwireFieldExpanderTest {
    private static final String BODY = "{1500}30USERREF1T {1510}1000{1520}20261210MMQFMP2A000001{2000}000000100000"
            + "{3100}011000028BANK ONE*{3400}021000021BANK TWO*{3600}CTR{5000}D98765432*ACME CORP*";

    private static Schema s_schema;

    @BeforeClass
    public static void loadSchema() throws Exception {
        s_schema = ((FedwireSchemaSource) new FedwirePlugin().getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_SCHEMASOURCE)).loadSchema();
    }

    @Test
    public void expandsTextOnTheRootOfItsBusinessFunctionAndCollapsesBack() throws Exception {
        AbstractCollapsibleFieldExpander expander = expander(s_schema, null);
        String packed = "FLASHHDRMID00001" + BODY;
        MessageFieldNode message = expand(expander, packed, NativeTypes.STRING, false);
        assertEquals("Customer Transfer_Input from DI", message.getChild(0).getName());
        assertEquals("FLASHHDR", at(message, "Header", "FLASH Input", "Filler"));
        assertEquals("MID00001", at(message, "Header", "FLASH Input", "MID-ID"));
        assertEquals(List.of("1500", "1510", "1520", "2000", "3100", "3400", "3600", "5000"), bodyTags(message));
        assertEquals("BANK TWO", at(message, "Body", "3400", "Receiver Short Name"));
        assertEquals(packed, collapse(expander, message));

        String output = "X{1100}30P N" + BODY.replace("CTR", "BTR");
        message = expand(expander, output, NativeTypes.STRING, false);
        assertEquals("Bank Transfer_Output to DI", message.getChild(0).getName());
        assertEquals("X", at(message, "Header", "UnknownText", "Data"));
        assertEquals(output, collapse(expander, message));

        assertEquals("Unknown_Input from DI", expand(expander, BODY.replace("CTR", "XYZ"), NativeTypes.STRING, false).getChild(0).getName());
    }

    @Test
    public void expandsEachHeaderKindOfBytesAndCollapsesBack() throws Exception {
        Map<Integer, String> kinds = new LinkedHashMap<>();
        kinds.put(16, "FLASH Input");
        kinds.put(23, "FLASH Output");
        kinds.put(17, "FRISC FMH-TYPE-4");
        kinds.put(10, "FRISC FMH-TYPE-5");
        kinds.put(34, "FRISC FMH-TYPE-6");
        kinds.put(5, "Unknown");
        AbstractCollapsibleFieldExpander expander = expander(s_schema, null);
        for (Map.Entry<Integer, String> kind : kinds.entrySet()) {
            for (String interfaceData : new String[] {"", "        "}) {
                StringBuilder header = new StringBuilder();
                for (int i = 0; i < kind.getKey(); ++i) {
                    header.append((char) ('A' + i % 26));
                }
                String hex = GeneralUtils.convertStringToHexString(header + interfaceData + BODY, "UTF-8");
                MessageFieldNode message = expand(expander, hex, NativeTypes.BYTE_ARRAY, false);
                MessageFieldNode headerNode = node(message, "Header").getChild(0);
                assertEquals(kind.getValue(), headerNode.getName());
                if (!kind.getValue().equals("Unknown")) {
                    MessageFieldNode interfaceNode = MessageFieldNodes.getNodeAtPath(headerNode, new String[] {"Interface Data"});
                    assertEquals(interfaceData, interfaceNode == null ? "" : interfaceNode.getExpression());
                }
                assertEquals(kind.getValue() + " [" + interfaceData + "]", hex, collapse(expander, message));
            }
        }
    }

    @Test
    public void makesAnEmptyTemplateOfTheSchemaBodyWithOrWithoutOptionalTags() throws Exception {
        String rootName = "Customer Transfer_Input from DI";
        AbstractCollapsibleFieldExpander expander = expander(s_schema, rootName);
        MessageFieldNode mandatory = expand(expander, "", NativeTypes.STRING, false);
        assertEquals(rootName, mandatory.getChild(0).getName());
        assertEquals(List.of("1500", "1510", "1520", "2000", "3100", "3400", "3600"), bodyTags(mandatory));
        StringBuilder expected = new StringBuilder(StringUtils.repeat(" ", 16));
        TagExpanderRegistry registry = new FedwireExpanderRegistry();
        for (String tag : bodyTags(mandatory)) {
            expected.append(registry.getTagExpander(Integer.valueOf(tag)).createEmptyValue(Integer.parseInt(tag), false));
        }
        assertEquals(expected.toString(), collapse(expander, mandatory));

        List<String> schemaTags = new ArrayList<>();
        String body = s_schema.getRoots().getChild(rootName).getReferencedDefinition().getChildrenRO().get(1).getID();
        for (AssocDef tag : s_schema.getDefinitions().getChild(body).getChildrenRO()) {
            schemaTags.add(tag.getID());
        }
        assertEquals(schemaTags, bodyTags(expand(expander, "", NativeTypes.STRING, true)));
    }

    @Test
    public void failsWithItsMessages() throws Exception {
        assertFails(GHMessages.FedwireFieldExpander_theFieldCanntBeExpanded, expander(null, null), BODY);
        assertFails(GHMessages.FedwireFieldExpander_theRequiredTag, expander(s_schema, null), "{1510}1000{2000}000000100000");
        assertFails(GHMessages.FedwireFieldExpander_theRequiredElement, expander(s_schema, null), "{1510}1000{3600}CT");
    }

    @Test
    public void followsTheTagRules() throws Exception {
        AbstractCollapsibleFieldExpander expander = expander(s_schema, null);
        MessageFieldNode message = expand(expander, "{1510}1000{3100}011000028BANK ONE*{3600}CTRABC*{5000}D98765432*ACME CORP*"
                + "{8250}ID1*EDICmail@x.com*{9999}ABC{8200}0005HELLO{6500}", NativeTypes.STRING, false);
        // fixed and variable elements, MDLIP
        assertEquals("011000028", at(message, "Body", "3100", "Sender ABA Number"));
        assertEquals("BANK ONE", at(message, "Body", "3100", "Sender Short Name"));
        assertEquals("ABC", at(message, "Body", "3600", "Transaction Type Code"));
        // trailing optional elements are left out
        assertEquals(3, node(message, "Body", "5000").getChildCount());
        // an optional fixed element is not followed by a delimiter
        assertEquals("EDIC", at(message, "Body", "8250", "Remittance Location Method"));
        assertEquals("mail@x.com", at(message, "Body", "8250", "Remittance Location Electronic Address"));
        assertEquals("ABC", at(message, "Body", "9999", "Unknown Element"));
        assertEquals("0005", at(message, "Body", "8200", "Addenda Length"));
        assertEquals("HELLO", at(message, "Body", "8200", "Addenda Information"));
        // a tag with no data at the very end
        assertNotNull(node(message, "Body", "6500"));

        node(message, "Body", "5000", "Name").setExpression("%%payee%%", NativeTypes.STRING.getInstance());
        assertEquals("{1510}1000{3100}011000028BANK ONE*{3600}CTRABC*{5000}D98765432*" + StringUtils.repeat("X", 35) + "*"
                + "{8250}ID1*EDICmail@x.com*{9999}ABC\u0000{8200}0005HELLO{6500}*", collapse(expander, message));

        // an MDLIP options element takes no delimiter after a value; collapse writes the tag's own separator
        ElementExpanderFactory factory = ElementExpanderFactory.getInstance();
        DefaultTagExpander tag = new DefaultTagExpander('/', 3600, "Codes", new ElementExpander[] {
                factory.createEnum("Code", ElementExpanderFactory.Type.OptionalFixedMDLIP, 3, new String[] {"ABC"}),
                factory.create("Name", ElementExpanderFactory.Type.OptionalVariable, 10)});
        MessageFieldNode codes = tag.expand(MessageFieldNodes.create("Body", NativeTypes.MESSAGE.getInstance()), "ABC/NAME/");
        assertEquals("NAME", MessageFieldNodes.getNodeAtPath(codes, new String[] {"Name"}).getExpression());
        assertEquals("{3600}ABC/NAME/", tag.collapse("{3600}", codes, false));
    }

    private static AbstractCollapsibleFieldExpander expander(Schema schema, String root) {
        FieldExpanderPlugin plugin = (FieldExpanderPlugin) new FedwirePlugin().getInstance(FedwirePluginConstants.FEDWIRE_PLUGIN_FIELDEXPANDER);
        return (AbstractCollapsibleFieldExpander) plugin.getFactory().createFieldExpanderInstance(new FieldExpanderProperties(schema, root));
    }

    private static MessageFieldNode expand(AbstractCollapsibleFieldExpander expander, String packed, NativeTypes type, boolean optional) throws Exception {
        MessageFieldNode message = MessageFieldNodes.create("Message", type.getInstance());
        message.setExpression(packed, type.getInstance());
        expander.expandField(message, new ExpandSettings(optional, null));
        return message;
    }

    private static String collapse(AbstractCollapsibleFieldExpander expander, MessageFieldNode message) throws Exception {
        AbstractFieldExpander.Result result = expander.collapseField(message, new CollapseSettings(false));
        assertTrue(result.isSuccess());
        return result.getPacked();
    }

    private static String at(MessageFieldNode message, String... path) {
        return node(message, path).getExpression();
    }

    private static MessageFieldNode node(MessageFieldNode message, String... path) {
        return MessageFieldNodes.getNodeAtPath(message.getChild(0), path);
    }

    private static List<String> bodyTags(MessageFieldNode message) {
        List<String> tags = new ArrayList<>();
        for (MessageFieldNode tag : node(message, "Body").getChildren()) {
            tags.add(tag.getName());
        }
        return tags;
    }

    private static void assertFails(String expectedMessage, AbstractCollapsibleFieldExpander expander, String packed) {
        try {
            expand(expander, packed, NativeTypes.STRING, false);
            fail();
        } catch (Exception e) {
            assertEquals(expectedMessage, e.getMessage());
        }
    }
}
