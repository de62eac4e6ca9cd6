// Stands in for the asynchronous codec adapter of the media3 copy bundled in BidMachine (the SDK
// can't be had): only its factory's two thread makers, under their minified names, which the app's
// AdapterSupplier calls. As in media3, each makes a new (not started) HandlerThread named after
// its job and the track type.
package io.bidmachine.media3.exoplayer.mediacodec;

import android.os.HandlerThread;

public final class AsynchronousMediaCodecAdapter {
    private AsynchronousMediaCodecAdapter() {
    }

    public static final class Factory {
        private Factory() {
        }

        /** The thread that queues input buffers to the codec. */
        public static HandlerThread a(int trackType) {
            return new HandlerThread(threadLabel(trackType, "ExoPlayer:MediaCodecQueueingThread:"));
        }

        /** The thread that the codec's callbacks arrive on. */
        public static HandlerThread b(int trackType) {
            return new HandlerThread(threadLabel(trackType, "ExoPlayer:MediaCodecAsyncAdapter:"));
        }

        private static String threadLabel(int trackType, String prefix) {
            // Track types 1 and 2 are media3's audio and video.
            if (trackType == 1) {
                return prefix + "Audio";
            }
            if (trackType == 2) {
                return prefix + "Video";
            }
            return prefix + "Unknown(" + trackType + ")";
        }
    }
}
