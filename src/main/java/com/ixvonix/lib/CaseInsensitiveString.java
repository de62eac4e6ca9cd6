/*
 * Wraps a string so that equality and hashing ignore case: the hash comes from the lower-cased
 * text, equals uses equalsIgnoreCase, and toString returns the text unchanged.
 */
package com.ixvonix.lib;

import java.util.Locale;

public final class CaseInsensitiveString {
   public final String value;
   // Hash of the lower-cased content, so equal strings of any case share it
   public final int hash;

   public CaseInsensitiveString(String content) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.value = content;
      // Locale.ROOT avoids locale-specific case rules, so the hash does not depend on the device's
      // default locale.
      String lowerCase = content.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      this.hash = lowerCase.hashCode();
   }

   public boolean equals(Object other) {
      if (!(other instanceof CaseInsensitiveString)) {
         // A value of another type becomes null here, so it falls through to the false result
         // below.
         other = null;
      }

      CaseInsensitiveString that = (CaseInsensitiveString)other;
      boolean result;
      if (that != null) {
         String otherValue = that.value;
         if (otherValue != null) {
            result = otherValue.equalsIgnoreCase(this.value);
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      return this.hash;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
