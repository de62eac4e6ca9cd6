/*
 * Disposable that cancels a scheduled Runnable by removing it from the callbacks of
 * handlerHolder.c; a task that has already run is unaffected.
 */
package com.ixvonix.lib;

public final class HandlerRemovalDisposable implements DisposableHandle {
   public final HandlerHolder handlerHolder;
   public final Runnable task;

   public HandlerRemovalDisposable(HandlerHolder handlerHolder, Runnable task) {
      this.handlerHolder = handlerHolder;
      this.task = task;
   }

   @Override
   public final void dispose() {
      this.handlerHolder.c.removeCallbacks(this.task);
   }
}
