/*
 * Gathers static, stateless one-line wrappers around notification-channel, audio-focus and
 * receiver-registration APIs that need API level 26 or newer.
 */
package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;

public abstract class NotificationAudioHelper {
   public static void doNothing() {
   }

   /**
    * Passes focus-gain type 1 and returns the builder unbuilt, so callers add attributes and a
    * listener before build().
    */
   public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
      return new AudioFocusRequest.Builder(1);
   }

   public static void hideBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static AudioFocusRequest.Builder withoutPauseOnDuck(AudioFocusRequest.Builder builder) {
      return builder.setWillPauseWhenDucked(false);
   }

   /**
    * The permission string limits delivery to senders holding it, and the null scheduler runs
    * onReceive on the main thread.
    */
   public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
      context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
   }

   public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
      context.registerReceiver(receiver, filter, flags);
   }

   public static NotificationChannel createOfflineChannel(int importance) {
      return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
   }

   /**
    * Looks up the same id string that createOfflineChannel uses, so the two literals must change
    * together.
    */
   public static NotificationChannel getOfflineChannel(NotificationManager manager) {
      return manager.getNotificationChannel("offline_notification_channel");
   }
}
