/*
 * A named variable with a timestamp that notifies observers only when the value actually changes.
 */
package com.ixvonix.lib;

public final class NamedTimestamp extends Variable {
   public final String name;
   public long timestamp;

   public NamedTimestamp(String name, long timestamp) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   /**
    * Setting the same value again is a no-op; writing the public field directly skips notification
    * altogether.
    */
   public final void setTimestamp(long timestamp) {
      if (this.timestamp != timestamp) {
         this.timestamp = timestamp;
         this.notifyChanged(this);
      }

   }
}
