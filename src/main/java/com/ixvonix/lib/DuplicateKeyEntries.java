/*
 * Holds a key and the two values that collided under it, and builds the exception reported for a
 * duplicate key.
 */
package com.ixvonix.lib;

public final class DuplicateKeyEntries {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateKeyEntries(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * The key is repeated beside each value: key a with 1 and 2 gives "Multiple entries with same
    * key: a=1 and a=2"; the exception is returned, not thrown.
    */
   public final IllegalArgumentException duplicateKeyException() {
      Object key = this.key;
      StringBuilder message = new StringBuilder();
      message.append("Multiple entries with same key: ");
      message.append(key);
      message.append("=");
      message.append(this.firstValue);
      message.append(" and ");
      message.append(key);
      message.append("=");
      message.append(this.secondValue);
      return new IllegalArgumentException(message.toString());
   }
}
