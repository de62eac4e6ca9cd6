/*
 * A provider whose get builds one of three values from the held application context. Kind 0 makes
 * a DataTransportBackend, kind 1 returns the package name, and any other kind opens a
 * TransportDatabase named com.google.android.datatransport.events.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class ServiceProvider implements ProviderFactory {
   public final int kind;
   public final ContextHolder2 context;

   public ServiceProvider(ContextHolder2 context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            Context appContext = (Context) this.context.value;
            int version = Integer.valueOf(TransportDatabase.version);
            return new TransportDatabase(appContext, "com.google.android.datatransport.events", version);
         } else {
            ContextHolder2 holder = this.context;
            // A null package name throws NullPointerException instead of being returned.
            String packageName = ((Context) holder.value).getPackageName();
            if (packageName != null) {
               return packageName;
            } else {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
         }
      } else {
         ContextHolder2 holder = this.context;
         Object appContext = holder.value;
         // Each call builds a new backend; nothing is cached between calls.
         return new DataTransportBackend((Context) appContext, new PaintingTaskManager(25), new AppConfig(24));
      }
   }
}
