/*
 * AppException carrying a message and a null cause.
 */
package com.ixvonix.lib;

public final class ErrorMessageException extends AppException {
    public ErrorMessageException(final String message) {
        super(message, (Throwable) null);
        dq0.j(message, "message");
    }
}
