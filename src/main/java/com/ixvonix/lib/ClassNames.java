package com.ixvonix.lib;

/** Class names for diagnostics. */
public final class ClassNames {
    private ClassNames() {
    }

    /** The prefix followed by the class's name, e.g. "GlobalContext is null; set android.app.Application". */
    public static String describe(Class<?> type, String prefix) {
        return prefix + type.getName();
    }
}
