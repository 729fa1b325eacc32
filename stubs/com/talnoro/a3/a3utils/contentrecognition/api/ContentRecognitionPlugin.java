// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.contentrecognition.api;

/**
 * Hands a content recogniser to the host.
 */
public class ContentRecognitionPlugin {
    public static final String EXTENSION_POINT_ID = "com.talnoro.a3.contentrecognition"; //$NON-NLS-1$

    private final AbstractStringContentRecogniser m_recogniser;

    public ContentRecognitionPlugin(AbstractStringContentRecogniser recogniser) {
        m_recogniser = recogniser;
    }

    public AbstractStringContentRecogniser getRecogniser() {
        return m_recogniser;
    }
}
