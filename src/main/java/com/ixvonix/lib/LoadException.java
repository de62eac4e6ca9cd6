/*
 * A subclass of AppRuntimeException for load failures, with three constructors: message only,
 * message with cause, or cause only.
 */
package com.ixvonix.lib;

public final class LoadException extends AppRuntimeException {
    private static final long serialVersionUID = 1;

    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }
}
