// Stand-in for the Fyber (DT Exchange) SDK's Ignite logger (not served), under its minified name:
// d, w and e write a formatted debug, warning or error message to the Android log.
package com.fyber.inneractive.sdk.ignite;

import android.util.Log;

public class k {
    public void d(String format, Object... args) {
        Log.d("Ignite", String.format(format, args));
    }

    public void w(String format, Object... args) {
        Log.w("Ignite", String.format(format, args));
    }

    public void e(String format, Object... args) {
        Log.e("Ignite", String.format(format, args));
    }
}
