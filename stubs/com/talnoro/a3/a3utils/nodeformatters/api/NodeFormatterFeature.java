// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.nodeformatters.api;

import com.talnoro.schema.SchemaTypeDescriptor;
import com.talnoro.type.Type;

/**
 * Tells the host which parts serve a message format: the ids of its recogniser, expander
 * and other helpers, and the types its messages may be held in.
 */
public class NodeFormatterFeature {
    public static final String EXTENSION_POINT_ID = "com.talnoro.a3.nodeformatter"; //$NON-NLS-1$

    private final String m_id;
    private final SchemaTypeDescriptor m_descriptor;
    private final String m_formatterID;
    private final String m_contentRecognitionID;
    private final String m_fieldExpanderID;
    private final String m_validatorID;
    private final String m_editorID;
    private final Type m_defaultType;
    private final Type[] m_otherTypes;

    public NodeFormatterFeature(String id, SchemaTypeDescriptor descriptor, String formatterID, String contentRecognitionID,
            String fieldExpanderID, String validatorID, String editorID, Type defaultType, Type[] otherTypes) {
        m_id = id;
        m_descriptor = descriptor;
        m_formatterID = formatterID;
        m_contentRecognitionID = contentRecognitionID;
        m_fieldExpanderID = fieldExpanderID;
        m_validatorID = validatorID;
        m_editorID = editorID;
        m_defaultType = defaultType;
        m_otherTypes = otherTypes;
    }

    public String getID() {
        return m_id;
    }

    public SchemaTypeDescriptor getDescriptor() {
        return m_descriptor;
    }

    public String getFormatterID() {
        return m_formatterID;
    }

    public String getContentRecognitionID() {
        return m_contentRecognitionID;
    }

    public String getFieldExpanderID() {
        return m_fieldExpanderID;
    }

    public String getValidatorID() {
        return m_validatorID;
    }

    public String getEditorID() {
        return m_editorID;
    }

    public Type getDefaultType() {
        return m_defaultType;
    }

    public Type[] getOtherTypes() {
        return m_otherTypes;
    }
}
