// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.contentrecognition.api;

/**
 * Tells how sure it is (0 for not at all) that a message's content is of its format.
 */
public abstract class AbstractStringContentRecogniser {

    public abstract String getID();

    public abstract int getConfidence(String content);
}
