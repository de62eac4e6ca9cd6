/*
 * Runs on a handler or executor and hands one stored AudioSink.AudioTrackConfig to the
 * dispatcher's listener. The event type is fixed at construction and picks which of two listener
 * callbacks receives that config.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkEventRunnable implements Runnable {

    public final int eventType;

    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public final AudioSink.AudioTrackConfig config;

    public AudioSinkEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        AudioSink.AudioTrackConfig config = this.config;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        int eventType = this.eventType;
        // getClass() makes a null dispatcher fail here with a NullPointerException, before any
        // listener is reached.
        dispatcher.getClass();
        // Only event type 0 takes the first callback; any other value, such as 1 or 7, falls
        // through to the default branch.
        switch(eventType) {
            case 0: {
                int sdkVersion = Util.a;
                dispatcher.b.f(config);
                break;
            }
            default: {
                int sdkVersion = Util.a;
                dispatcher.b.a(config);
            }
        }
    }
}
