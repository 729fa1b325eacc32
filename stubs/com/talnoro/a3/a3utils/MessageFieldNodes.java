// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils;

import com.talnoro.type.Type;

/**
 * Helpers over message field trees.
 */
public final class MessageFieldNodes {

    private MessageFieldNodes() {
    }

    /** @return a new top node of the given type, which is also its core type */
    public static MessageFieldNode create(String name, Type type) {
        MessageFieldNode node = new MessageFieldNode();
        node.setName(name);
        node.setExpression(null, type);
        node.setCoreType(type);
        return node;
    }

    /** @return the node reached from root by the child names of path, or null */
    public static MessageFieldNode getNodeAtPath(MessageFieldNode root, String[] path) {
        MessageFieldNode node = root;
        for (String name : path) {
            MessageFieldNode found = null;
            for (MessageFieldNode child : node.getChildren()) {
                if (name.equals(child.getName())) {
                    found = child;
                    break;
                }
            }
            if (found == null) {
                return null;
            }
            node = found;
        }
        return node;
    }

    /** @return the node's expression as it was written */
    public static String getPreciseExpression(MessageFieldNode node) {
        return node.getExpression();
    }
}
