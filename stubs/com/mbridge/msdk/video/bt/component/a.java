package com.mbridge.msdk.video.bt.component;

import android.util.Log;

/**
 * Stands in for Mintegral (MBridge) SDK's video component reporter, which can't be had: a(owner,
 * message) reports a component's error; here it goes to the log.
 */
public class a {
    public void a(Object owner, String message) {
        Log.e("MBridgeComponent", owner + ": " + message);
    }
}
