/*
 * Holds localized message strings as public static fields that NLS fills from the GHMessages
 * bundle when the class is first loaded. The static block then hands the class and a second bundle
 * name, holding message identifiers, to GHMessageIdDecorator. Callers read the fields directly,
 * and the class is never instantiated.
 */
package com.talnoro.fedwire.nls;

import com.talnoro.common.GHMessageIdDecorator;

import org.eclipse.osgi.util.NLS;

public class GHMessages extends NLS {

    private static final String BUNDLE_NAME = "com.talnoro.fedwire.nls.GHMessages"; //$NON-NLS-1$

    private static final String BUNDLE_MSGIDS = "com.talnoro.fedwire.nls.GHMessageIdentifiers"; //$NON-NLS-1$

    public static String FedwireEnvelopeProcessor_TagsNotFound;

    public static String FedwireFieldExpander_theFieldCanntBeExpanded;

    public static String FedwireFieldExpander_theRequiredElement;

    public static String FedwireFieldExpander_theRequiredTag;

    public static String FedwirePlugin_useThisToCreateFedwireBasedMsg;

    public static String FedwirePluginConstants_fedeireSupport;

    static {
        // initialize resource bundles
        NLS.initializeMessages(BUNDLE_NAME, GHMessages.class);
        // This runs after initializeMessages, so it sees fields that NLS has already filled.
        GHMessageIdDecorator.decorate(BUNDLE_MSGIDS, GHMessages.class);
    }

    private GHMessages() {
        // Do not instantiate
    }

}
