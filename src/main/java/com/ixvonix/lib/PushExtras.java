package com.ixvonix.lib;

/** Extras that a push message's launch intent carries to the library screen. */
public final class PushExtras {
    /**
     * The push target's type. LaunchIntentManager puts it as an int; a message's own extras may
     * carry it as a string, which the library screen reads under this key.
     */
    public static final String targetKey = "targetType";

    private PushExtras() {
    }
}
