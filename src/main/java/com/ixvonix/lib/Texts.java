package com.ixvonix.lib;

/** Texts of error messages. */
public final class Texts {
    private Texts() {
    }

    /** The prefix followed by the throwable's message (or its class name when it has none). */
    public static String messageOf(Throwable e, String prefix) {
        String message = e.getMessage();
        return prefix + (message != null ? message : e.getClass().getName());
    }
}
