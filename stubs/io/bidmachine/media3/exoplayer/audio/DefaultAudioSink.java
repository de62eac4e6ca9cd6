// Stands in for the audio sink of the media3 copy bundled in BidMachine (the SDK can't be had): c,
// under its minified name, the job that releases its audio track (SwitchTaskRunnable kind 16); no
// track is ever opened here.
package io.bidmachine.media3.exoplayer.audio;

public final class DefaultAudioSink {
    private DefaultAudioSink() {
    }

    public static void c(DefaultAudioSink sink) {
    }
}
