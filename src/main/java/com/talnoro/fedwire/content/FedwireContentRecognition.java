package com.talnoro.fedwire.content;

import com.talnoro.a3.a3utils.contentrecognition.api.AbstractStringContentRecogniser;
import com.talnoro.fedwire.FedwirePluginConstants;
import com.talnoro.utils.GeneralUtils;
import com.talnoro.utils.throwable.GHException;

import java.nio.charset.StandardCharsets;

/**
 * A string-based content recogniser for Fedwire messages.
 */
public class FedwireContentRecognition extends AbstractStringContentRecogniser {
    /** The open curly brace, usually delimiting a tag */
    public static final int OPEN_CURLY_BRACE = 0x7B; // "{" = 7B
    /** The close curly brace, usually delimiting a tag */
    public static final int CLOSE_CURLY_BRACE = 0x7D; // "}" = 7D

    /**
     * A constructor
     */
    public FedwireContentRecognition() {
    }

    @Override
    public String getID() {
        return FedwirePluginConstants.FEDWIRE_PLUGIN_CONTENTRECOGNITION;
    }

    /**
     * Returns 5 only when the tags {1510}, {1520} and {2000} all appear, and 0 otherwise. If the
     * content reads as a hex string, each tag is hex-encoded before it is searched for.
     */
    @Override
    public int getConfidence(String content) {
        boolean hex = GeneralUtils.isHexString(content);

        if (content.contains(hex("{1510}", hex)) //$NON-NLS-1$
                && content.contains(hex("{1520}", hex)) //$NON-NLS-1$
                && content.contains(hex("{2000}", hex)) //$NON-NLS-1$
        ) {
            return 5;
        }

        return 0;
    }

    /**
     * UTF-8 is always available, so a failed conversion is treated as impossible rather than being
     * reported to the caller.
     */
    private String hex(String s, boolean hex) {
        try {
            return hex ? GeneralUtils.convertStringToHexString(s, StandardCharsets.UTF_8.name()) : s;
        } catch (GHException e) {
            // Shouldn't actually happen
            throw new AssertionError(e);
        }
    }
}
