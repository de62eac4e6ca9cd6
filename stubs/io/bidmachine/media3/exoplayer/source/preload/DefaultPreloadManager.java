// Stands in for the preload manager of the media3 copy bundled in BidMachine (the SDK can't be had):
// h, under its minified name, the body of the invalidation listener the manager hands its track
// selector, which does nothing (a preload does not reselect tracks).
package io.bidmachine.media3.exoplayer.source.preload;

public final class DefaultPreloadManager {
    private DefaultPreloadManager() {
    }

    public static void h() {
    }

    /** g, the manager's release job (SwitchTaskRunnable kind 17): nothing is preloaded, nothing to release. */
    public static void g(DefaultPreloadManager manager) {
    }
}
