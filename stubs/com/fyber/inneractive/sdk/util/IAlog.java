// Stand-in for the Fyber (DT Exchange) SDK's log (not served): f writes a formatted message to
// the Android log.
package com.fyber.inneractive.sdk.util;

import android.util.Log;

public class IAlog {
    public static void f(String format, Object... args) {
        Log.w("IAlog", String.format(format, args));
    }
}
