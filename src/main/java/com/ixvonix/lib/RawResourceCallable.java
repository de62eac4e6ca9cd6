/*
 * Loads a raw resource through RawResourceLoader when called, preferring the weakly held context
 * and falling back to the strong one, and returns a CallbackResult.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class RawResourceCallable implements Callable {
   public final WeakReference contextRef;
   public final Context fallbackContext;
   public final int resourceId;

   public RawResourceCallable(WeakReference contextRef, Context fallbackContext, int resourceId) {
      this.contextRef = contextRef;
      this.fallbackContext = fallbackContext;
      this.resourceId = resourceId;
   }

   public final Object call() {
      Context context = (Context)this.contextRef.get();
      if (context == null) {
         context = this.fallbackContext;
      }

      int resourceId = this.resourceId;
      // The cache key is computed from the same context the resource is then opened from.
      String cacheKey = RawResourceLoader.cacheKey(resourceId, context);

      CallbackResult result;
      try {
         result = RawResourceLoader.load(context.getResources().openRawResource(resourceId), cacheKey);
      } catch (Resources.NotFoundException e) {
         result = new CallbackResult(e);
      }

      return result;
   }
}
