// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// the SDK's logger; a(tag, message) writes a message to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class o {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
