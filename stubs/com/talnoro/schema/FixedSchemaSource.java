// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

import com.talnoro.utils.throwable.GHException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A schema source whose one schema is a file that the plug-in ships (GSC, read here as plain XML:
 * a schema element, its definition elements with their child elements, and its root elements).
 */
public abstract class FixedSchemaSource extends SchemaSource {
    private final SchemaType m_schemaType;
    private String m_displayName;

    protected FixedSchemaSource(SchemaType schemaType) {
        m_schemaType = schemaType;
    }

    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }

    /** @return where the schema file is */
    public abstract URL getURL();

    /** @return the meta-type to give a definition read with the given one */
    public String convertMetaType(String metaInfo) {
        return metaInfo;
    }

    /** Reads the schema file at {@link #getURL()}. */
    public Schema loadSchema() throws GHException {
        URL url = getURL();
        if (url == null) {
            throw new GHException("No schema file found for " + m_schemaType.getName(), null); //$NON-NLS-1$
        }
        try (InputStream in = url.openStream()) {
            Element top = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            Schema schema = new Schema(top.getAttribute("name")); //$NON-NLS-1$
            NodeList definitions = top.getElementsByTagName("definition"); //$NON-NLS-1$
            for (int i = 0; i < definitions.getLength(); ++i) {
                Element d = (Element) definitions.item(i);
                Definition definition = new Definition(d.getAttribute("id"), //$NON-NLS-1$
                        d.hasAttribute("metaType") ? convertMetaType(d.getAttribute("metaType")) : null); //$NON-NLS-1$ //$NON-NLS-2$
                NodeList children = d.getElementsByTagName("child"); //$NON-NLS-1$
                for (int j = 0; j < children.getLength(); ++j) {
                    Element c = (Element) children.item(j);
                    definition.addChild(new AssocDef(c.getAttribute("name"), c.getAttribute("ref"), //$NON-NLS-1$ //$NON-NLS-2$
                            Integer.parseInt(c.getAttribute("minOccurs")))); //$NON-NLS-1$
                }
                schema.getDefinitions().add(definition.getID(), definition);
            }
            NodeList roots = top.getElementsByTagName("root"); //$NON-NLS-1$
            for (int i = 0; i < roots.getLength(); ++i) {
                String name = ((Element) roots.item(i)).getAttribute("name"); //$NON-NLS-1$
                schema.getRoots().add(name, new Root(name, schema.getDefinitions()));
            }
            return schema;
        } catch (IOException | ParserConfigurationException | SAXException | NumberFormatException e) {
            throw new GHException("Cannot read the schema file " + url, e); //$NON-NLS-1$
        }
    }
}
