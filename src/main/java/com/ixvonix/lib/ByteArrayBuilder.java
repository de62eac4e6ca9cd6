/*
 * Builds a byte array in a growable buffer and then freezes it. ensureCapacity enlarges data when
 * needed, and toImmutable wraps a copy trimmed to size in a ByteArrayValue.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
   public byte[] data;
   public int size;

   @Override
   public final Object toImmutable() {
      byte[] copy = this.data;
      int newSize = this.size;
      // Trims the copy to size so spare capacity past the used bytes is dropped, and later writes
      // to data do not reach the value.
      copy = Arrays.copyOf(copy, newSize);
      Checks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
      return new ByteArrayValue(copy);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
       byte[] current = this.data;
       if (current.length < requiredCapacity) {
           // Doubles the capacity but uses the request if it is larger. With length 4, a request
           // of 10 gives 10 and a request of 6 gives 8.
           int newCapacity = current.length * 2;
           if (requiredCapacity >= newCapacity) {
               newCapacity = requiredCapacity;
           }

           current = Arrays.copyOf(current, newCapacity);
           Checks.checkNotNullExpressionValue(current, "copyOf(this, newSize)");
           this.data = current;
       }
   }

   @Override
   public final int length() {
        return this.size;
    }
}
