// Stands in for an internal enum of the Moloco SDK under its minified name (the SDK can't be had): an ad's sound status.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public enum c {
    MUTE, UNMUTE
}
