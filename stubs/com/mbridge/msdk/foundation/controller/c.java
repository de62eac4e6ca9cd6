// Stands in for an internal class of the Mintegral (MBridge) SDK under its minified name (the SDK
// can't be had): the SDK's context holder, m() its one instance, d() the context the SDK was
// started with (none here: the SDK is never started, so null).
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();

    public static c m() {
        return INSTANCE;
    }

    public Context d() {
        return null;
    }
}
