package com.ixvonix.lib;

/**
 * Builds the exception that a stream's subscribeActual throws when its work fails: a
 * NullPointerException (the only kind subscribe may throw) that carries the failure as its cause.
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static NullPointerException create(Throwable failure, String message, Throwable cause) {
        NullPointerException exception = new NullPointerException(message);
        exception.initCause(cause);
        return exception;
    }
}
