/*
 * A MalformedInputException that carries a custom message; the reported input length is fixed at
 * 0, and getMessage returns the stored text instead of the default.
 */
package com.ixvonix.lib;

import java.nio.charset.MalformedInputException;

public final class MessageMalformedInputException extends MalformedInputException {
    public final String message;

    public MessageMalformedInputException(String message) {
        super(0);
        this.message = message;
    }

    @Override // java.nio.charset.MalformedInputException, java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
