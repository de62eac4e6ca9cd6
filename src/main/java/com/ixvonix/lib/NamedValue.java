/*
 * Wraps one string and delegates equality, hashing and toString to it.
 */
package com.ixvonix.lib;

public final class NamedValue {
   public final String value;

   public NamedValue(String value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      boolean result;
      check: {
         if (other instanceof NamedValue) {
            String otherValue = ((NamedValue)other).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
               result = true;
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Unlike equals, which goes through Intrinsics.areEqual, this calls value directly and so
      // needs a non-null value.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return this.value;
   }
}
