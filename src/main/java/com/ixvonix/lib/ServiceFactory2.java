/*
 * Supplies one of three values on demand, chosen by kind. Kind 0 submits a job to a scheduler's
 * executor and returns its future. Kind 1 builds a KeyedStorage from a context and a name. Any
 * other kind builds a ConfigStorage keyed by a Firebase app's persistence key. What first and
 * second must hold depends on kind, so the constructor arguments have to match it.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class ServiceFactory2 implements ValueSupplier {
   public final int kind;
   public final Object first;
   public final Object second;

   public ServiceFactory2(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         TaskRequest request = (TaskRequest)this.first;
         // getClass acts as a null check: a null request throws before anything is submitted.
         request.getClass();
         RequestScheduler scheduler = (RequestScheduler)this.second;
         java.util.concurrent.ExecutorService executor = scheduler.executor;
         return executor.submit(new RequestScheduler.Job(scheduler, request));
      case 1:
         Context context = (Context)this.first;
         String name = (String)this.second;
         return new KeyedStorage(context, name);
      default:
         com.google.firebase.FirebaseApp app = (com.google.firebase.FirebaseApp)this.first;
         // The storage name comes from the app's persistence key, and the storage is built on the
         // context passed as second.
         String storageKey = app.persistenceKey();
         com.google.firebase.events.Publisher publisher = (com.google.firebase.events.Publisher)app.get(com.google.firebase.events.Publisher.class);
         Context appContext = (Context)this.second;
         return new ConfigStorage(appContext, storageKey);
      }
   }
}
