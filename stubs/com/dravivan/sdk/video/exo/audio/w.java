// Stand-in for an internal class of the ad SDK whose fragments live in com.dravivan (its copy of
// ExoPlayer; the SDK can't be had), under its minified name: the audio renderer's event dispatcher,
// whose "decoder initialized" step the app's DispatchRunnable12 calls. No such player plays here,
// so there is no listener to tell.
package com.dravivan.sdk.video.exo.audio;

public class w {
    public void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }
}
