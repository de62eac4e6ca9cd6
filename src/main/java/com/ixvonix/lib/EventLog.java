package com.ixvonix.lib;

import android.util.Log;

/** The event store's log: tags carry a common prefix; warnings are formatted with their arguments. */
public final class EventLog {
    private EventLog() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void warn(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, arg));
        }
    }
}
