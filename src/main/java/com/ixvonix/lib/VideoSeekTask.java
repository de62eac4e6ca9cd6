/*
 * Runnable that hands a count and a duration to a listener, calling b(count, duration) or
 * a(duration, count). The constructors differ only in parameter order: (duration, count) sets kind
 * 1 and (count, duration) sets kind 0.
 */
package com.ixvonix.lib;

public final class VideoSeekTask implements Runnable {
  public final int kind;

  public final com.dravivan.sdk.video.exo.video.w listener;

  public final int count;

  public final long duration;

  public VideoSeekTask(com.dravivan.sdk.video.exo.video.w listener, long duration, int count) {
    this.kind = 1;
    this.listener = listener;
    this.duration = duration;
    this.count = count;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        this.listener.b(this.count, this.duration);
        break;
      default:
        this.listener.a(this.duration, this.count);
        break;
    }
  }

  public VideoSeekTask(com.dravivan.sdk.video.exo.video.w listener, int count, long duration) {
    this.kind = 0;
    this.listener = listener;
    this.count = count;
    this.duration = duration;
  }
}
