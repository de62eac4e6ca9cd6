// Stands in for the analytics collector of the media3 copy bundled in BidMachine (the SDK can't be
// had): s, under its minified name, its release job (SwitchTaskRunnable kind 15); no BidMachine
// player runs here, so no listener is held and nothing is sent.
package io.bidmachine.media3.exoplayer.analytics;

public final class DefaultAnalyticsCollector {
    private DefaultAnalyticsCollector() {
    }

    public static void s(DefaultAnalyticsCollector collector) {
    }
}
