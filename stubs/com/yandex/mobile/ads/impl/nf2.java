// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the event dispatcher of the SDK's copy of ExoPlayer, whose "decoder initialized" step the
// app's DispatchRunnable12 runs, and its "input format changed" step i that TaskDispatcher runs.
// No Yandex player plays here, so there is no listener to tell.
package com.yandex.mobile.ads.impl;

public final class nf2 {
    private nf2() {
    }

    public static final class a {
        private a() {
        }

        public static void e(a dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        public static void i(a dispatcher, gc0 format, qy evaluation) {
        }
    }
}
