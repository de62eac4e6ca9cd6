/*
 * Singleton executor that posts every runnable to a Handler on the main looper, so tasks run on
 * Android's main thread.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
   INSTANCE;

   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   @Override
   public void execute(Runnable runnable) {
      mainHandler.post(runnable);
   }
}
