/*
 * Runnable that delivers one audio-renderer event, carrying the decoder counters, through the
 * given event dispatcher. One class serves two events: eventType 0 takes one static dispatch path,
 * and every other value takes the other.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {

  /**
   * Only 0 is singled out. Any non-zero value falls to the default branch, so there are exactly
   * two outcomes.
   */
  public final int eventType;
  public final AudioRendererEventListener.EventDispatcher dispatcher;
  public final DecoderCounters counters;

  public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int eventType) {
    this.eventType = eventType;
    this.dispatcher = dispatcher;
    this.counters = counters;
  }

  @Override
  public final void run() {
    switch (eventType) {
      case 0:
        AudioRendererEventListener.EventDispatcher.b(dispatcher, counters);
        break;
      default:
        AudioRendererEventListener.EventDispatcher.k(dispatcher, counters);
        break;
    }
  }
}
