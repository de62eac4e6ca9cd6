package com.ixvonix.lib;

/**
 * Wrapping of a failure that must leave through a path that only lets a NullPointerException out
 * (as RxJava does): the NullPointerException carries the message and the original as its cause.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException wrap(Throwable error, Throwable reported, String message, Throwable cause) {
        return wrap(error, message, cause);
    }
}
