// Stands in for the video renderer's event listener of the media3 copy bundled in BidMachine (the
// SDK can't be had): only its dispatcher's "decoder initialized" step, under its minified name,
// which the app's DispatchRunnable12 runs. No BidMachine player plays here, so there is no
// listener to tell.
package io.bidmachine.media3.exoplayer.video;

public interface VideoRendererEventListener {
    final class EventDispatcher {
        private EventDispatcher() {
        }

        public static void h(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }
    }
}
