// Stands in for the dravivan SDK's bundled ExoPlayer (the SDK can't be had), under its minified
// name: the asynchronous codec adapter's thread suppliers, a new handler thread named for the track
// type (1 audio, 2 video) that the codec's callbacks (a) or its queued inputs (b) run on.
package com.dravivan.sdk.video.exo.mediacodec;

import android.os.HandlerThread;

public class a {
    public static HandlerThread a(int trackType) {
        return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + trackTypeName(trackType));
    }

    public static HandlerThread b(int trackType) {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + trackTypeName(trackType));
    }

    private static String trackTypeName(int trackType) {
        if (trackType == 1) {
            return "Audio";
        }
        if (trackType == 2) {
            return "Video";
        }
        return "Unknown(" + trackType + ")";
    }
}
