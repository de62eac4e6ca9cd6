package com.ixvonix.lib;

/** The failure of a subscription passed out as a NullPointerException (subscribe declares none). */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static NullPointerException npeWithCause(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }
}
