/*
 * Describes the seconds property of Firebase Timestamp with getter signature getSeconds()J; get
 * casts its receiver to Timestamp, so any other object throws ClassCastException.
 */
package com.ixvonix.lib;

import com.google.firebase.Timestamp;

public final class TimestampSecondsProperty extends PropertyAccessor {
   public static final TimestampSecondsProperty SECONDS = new TimestampSecondsProperty(Timestamp.class, "seconds", "getSeconds()J", 0);

   @Override
   public final Object get(Object receiver) {
      return ((Timestamp) receiver).b;
   }

   public TimestampSecondsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
