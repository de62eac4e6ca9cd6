/*
 * Wraps one call on the held w object as a Runnable, passing the held f object, so the call can
 * run later on any thread or executor; kind picks which of two methods runs.
 */
package com.ixvonix.lib;

import com.dravivan.sdk.video.exo.audio.w;
import com.dravivan.sdk.video.exo.decoder.f;

public final class AudioDispatchRunnable implements Runnable {
    public final w audioSink;

    public final f decoderOutput;

    public final int kind;

    public AudioDispatchRunnable(w audioSink, f decoderOutput, int kind) {
        this.kind = kind;
        this.audioSink = audioSink;
        this.decoderOutput = decoderOutput;
    }

    @Override
    public final void run() {
        // Kind 0 calls d; every other value, negative ones included, goes to c.
        switch (this.kind) {
            case 0:
                this.audioSink.d(this.decoderOutput);
                return;
            default:
                this.audioSink.c(this.decoderOutput);
                return;
        }
    }
}
