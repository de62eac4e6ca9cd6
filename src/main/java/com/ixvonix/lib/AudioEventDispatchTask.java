/*
 * A Runnable that forwards a stored exception to an audio renderer event dispatcher. It chooses
 * between two static dispatcher methods by an integer fixed at construction.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatchTask implements Runnable {
    public final int dispatchType;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioEventDispatchTask(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.dispatchType = i;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override
    public final void run() {
        // Only 0 selects j; any other value, for example 1, falls through to f.
        switch (this.dispatchType) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.exception);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.exception);
                return;
        }
    }
}
