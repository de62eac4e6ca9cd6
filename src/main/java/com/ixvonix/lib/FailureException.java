/*
 * Exception type built only from a message, which it passes with 0 to its superclass.
 */
package com.ixvonix.lib;

public final class FailureException extends com.facebook.bolts.h {
    public FailureException(String str) {
        super(str, 0);
    }
}
