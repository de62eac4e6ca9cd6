// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the event dispatcher of the SDK's copy of ExoPlayer, whose "decoder initialized" step the
// app's DispatchRunnable12 runs. No Yandex player plays here, so there is no listener to tell.
package com.yandex.mobile.ads.impl;

public final class uh {
    private uh() {
    }

    public static final class a {
        private a() {
        }

        public static void f(a dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }
    }
}
