/*
 * Kotlin property reference to the nanoseconds getter of Timestamp, shared through INSTANCE; get
 * casts its argument to Timestamp and boxes field c as an Integer.
 */
package com.ixvonix.lib;

import com.google.firebase.Timestamp;

public final class TimestampNanosecondsProperty extends PropertyReference1Impl {
  public static final TimestampNanosecondsProperty INSTANCE = new TimestampNanosecondsProperty(Timestamp.class, "nanoseconds", "getNanoseconds()I", 0);

  public TimestampNanosecondsProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    return Integer.valueOf(((Timestamp) obj).c);
  }
}
