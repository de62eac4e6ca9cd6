/*
 * Runnable that hands an audio error to the dispatcher's listener, so the report can be posted to
 * another thread; eventType 0 reports it as a codec error and any other value as an audio sink
 * error.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;
    public final int eventType;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int i) {
        this.eventType = i;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        Exception error = this.error;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        int eventType = this.eventType;
        // Calling getClass() throws NullPointerException at once if the dispatcher is null, before
        // any listener is touched.
        dispatcher.getClass();
        // Only 0 selects the codec callback; every other value, negative ones included, falls
        // through to the sink callback.
        switch (eventType) {
            case 0:
                int i = Util.a;
                AudioRendererEventListener audioRendererEventListener = dispatcher.b;
                audioRendererEventListener.onAudioCodecError(error);
                return;
            default:
                int intValue = Util.a;
                AudioRendererEventListener audioRendererEventListener2 = dispatcher.b;
                audioRendererEventListener2.onAudioSinkError(error);
                return;
        }
    }
}
