/*
 * Grows a char buffer whose first size slots hold content: ensureCapacity reallocates before
 * writes, length reports size, and toArray returns a copy trimmed to size, so size must never
 * exceed chars.length.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder {
   public char[] chars;
   public int size;

   @Override
   public final Object toArray() {
      char[] result = Arrays.copyOf(this.chars, this.size);
      Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
      return result;
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      char[] current = this.chars;
      if (current.length < requiredCapacity) {
         // Doubling amortises growth, but a larger request wins: with length 4, asking for 10
         // gives 10 while asking for 6 gives 8.
         int newCapacity = current.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         current = Arrays.copyOf(current, newCapacity);
         Intrinsics.checkNotNullExpressionValue(current, "copyOf(this, newSize)");
         this.chars = current;
      }

   }

   @Override
   public final int length() {
      return this.size;
   }
}
