// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.utils.throwable;

/**
 * A failure that the host reports to its user.
 */
public class GHException extends Exception {
    private static final long serialVersionUID = 1L;

    public GHException(String message, Throwable cause) {
        super(message, cause);
    }
}
