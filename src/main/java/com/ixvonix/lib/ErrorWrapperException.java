/*
 * Unchecked exception that carries a message together with the cause it wraps.
 */
package com.ixvonix.lib;

public final class ErrorWrapperException extends RuntimeException {
    public ErrorWrapperException(String str, Throwable th) {
        super(str, th);
    }
}
