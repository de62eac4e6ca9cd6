/*
 * Checked exception that carries a message together with the cause that triggered it.
 */
package com.ixvonix.lib;

public final class ContextualException extends Exception {
    public ContextualException(String str, Throwable th) {
        super(str, th);
    }
}
