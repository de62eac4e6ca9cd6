// Stands in for the audio renderer's event listener of the media3 copy bundled in BidMachine (the
// SDK can't be had): only its dispatcher's "decoder initialized" step, under its minified name,
// which the app's DispatchRunnable12 runs. No BidMachine player plays here, so there is no
// listener to tell.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        private EventDispatcher() {
        }

        public static void a(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }
    }
}
