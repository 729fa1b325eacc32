// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Puts each message's id in front of the message.
 */
public final class GHMessageIdDecorator {

    private GHMessageIdDecorator() {
    }

    /**
     * @param idBundleName the bundle that holds an id for each message's key
     * @param messages the class whose public static String fields hold the messages
     */
    public static void decorate(String idBundleName, Class<?> messages) {
        ResourceBundle ids = ResourceBundle.getBundle(idBundleName, Locale.ROOT, messages.getClassLoader());
        for (Field field : messages.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class && ids.containsKey(field.getName())) {
                try {
                    field.set(null, ids.getString(field.getName()) + ": " + field.get(null)); //$NON-NLS-1$
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
