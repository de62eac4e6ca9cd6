/*
 * Wraps a supplier so its value is computed on the first get and reused afterwards, using
 * double-checked locking on a private lock. The cached value, the flag and the lock are transient,
 * so a deserialized copy starts uncomputed and calls the delegate again.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizedSupplier implements Supplier2, Serializable {
   private static final long serialVersionUID = 0L;
   public transient volatile boolean initialized;
   public transient Object value;
   public transient Object lock = new Object();
   public final Supplier2 delegate;

   public MemoizedSupplier(Supplier2 delegate) {
      this.delegate = delegate;
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // Transient fields are not restored and the field initializer does not run during
      // deserialization, so without this the lock would be null.
      this.lock = new Object();
   }

   @Override
   public Object get() {
      // The volatile flag lets later calls skip the lock once the value exists.
      if (!this.initialized) {
         Object lock = this.lock;
         synchronized(lock) {
            if (!this.initialized) {
               // The value is written before the volatile flag, so any thread that sees
               // initialized as true also sees the value.
               Object result = this.value = this.delegate.get();
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public String toString() {
      Object shown = this.delegate;
      if (this.initialized) {
         // After the first get, the text shows the cached value instead of the delegate.
         shown = BuilderStrings.appendAndFinish(new StringBuilder("<supplier that returned "), this.value, ">");
      }

      return BuilderStrings.appendAndFinish(new StringBuilder("Suppliers.memoize("), shown, ")");
   }
}
