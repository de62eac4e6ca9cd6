/*
 * Checked exception that passes its message and cause straight to Exception.
 */
package com.ixvonix.lib;

public final class WrappedException extends Exception {

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
