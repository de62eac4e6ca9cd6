// Stands in for an InMobi SDK internal under its minified name (the SDK can't be had): a runnable
// body of the SDK's that SwitchTaskRunnable (kind 0) runs; no InMobi ad is loaded here, so it does nothing.
package com.inmobi.media;

public final class Ca {
    private Ca() {
    }

    public static void a(Ca owner) {
    }
}
