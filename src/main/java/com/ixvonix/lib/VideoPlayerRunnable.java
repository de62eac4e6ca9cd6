/*
 * Defers a call on a VideoPlayerView with an int argument: mode 0 runs b and any other mode runs
 * f, each applied to the stored view and value when the runnable executes.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerRunnable implements Runnable {
   public final int mode;
   public final VideoPlayerView view;
   public final int value;

   public VideoPlayerRunnable(VideoPlayerView view, int value, int mode) {
      this.mode = mode;
      this.view = view;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         VideoPlayerView.b(this.view, this.value);
         break;
      default:
         VideoPlayerView.f(this.view, this.value);
      }

   }
}
