/*
 * Value object holding an optional origin product id; its equality, hash and text depend only on
 * that id.
 */
package com.ixvonix.lib;

public final class ExternalRequestContext extends ExternalContextBase {
   public final Integer originAssociatedProductId;

   public ExternalRequestContext(Integer originAssociatedProductId) {
      this.originAssociatedProductId = originAssociatedProductId;
   }

   @Override
   public boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else if (o instanceof ExternalContextBase) {
         ExternalContextBase base = (ExternalContextBase)o;
         Integer productId = this.originAssociatedProductId;
         ExternalRequestContext other = (ExternalRequestContext)base;
         // Two null ids are equal, and a null id never equals a non-null one.
         if (productId == null) {
            if (other.originAssociatedProductId != null) {
               result = false;
            }
         } else {
            // Integer.equals compares values, so two separate Integer objects holding 7 are equal.
            result = productId.equals(other.originAssociatedProductId);
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = 0;
      Integer productId = this.originAssociatedProductId;
      if (productId != null) {
         hash = productId.hashCode();
      }

      // The hash is the id's hash XORed with 1000003; a null id hashes to 1000003, and id 1 hashes
      // to 1 ^ 1000003 = 1000002.
      int multiplier = 1000003;
      return hash ^ multiplier;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("ExternalPRequestContext{originAssociatedProductId=")).append(this.originAssociatedProductId).append("}");
      String text = builder.toString();
      return text;
   }
}
