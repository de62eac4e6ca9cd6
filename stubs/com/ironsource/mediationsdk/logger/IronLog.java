// Stands in for ironSource's IronLog (the SDK can't be had): one of the SDK's log channels;
// verbose(message) writes a verbose line under its tag.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL, API, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NETWORK, NATIVE, EVENT;

    public void verbose(String message) {
        Log.v("IronSource" + name(), message);
    }
}
