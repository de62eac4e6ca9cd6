/*
 * Value object with final fields for an indicator's animation code, active, inactive and minimum
 * shapes, and item placement, with field-wise equality, hashing and a readable toString. The
 * animation is an int code whose names appear only in toString.
 */
package com.ixvonix.lib;

public final class IndicatorStyle {
   public final IndicatorShape activeShape;
   public final ItemPlacement itemsPlacement;
   public final IndicatorShape inactiveShape;
   public final IndicatorShape minimumShape;
   public final int animation;

   public IndicatorStyle(int animation, IndicatorShape activeShape, IndicatorShape inactiveShape, IndicatorShape minimumShape, ItemPlacement itemsPlacement) {
      Strings.checkNotNullWithMessage(animation, "animation");
      this.animation = animation;
      this.activeShape = activeShape;
      this.inactiveShape = inactiveShape;
      this.minimumShape = minimumShape;
      this.itemsPlacement = itemsPlacement;
   }

   /**
    * Compares animation codes first, then each shape and the placement with their own equals; the
    * fields are dereferenced directly, so they must be non-null.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndicatorStyle)) {
         return false;
      } else {
         IndicatorStyle that = (IndicatorStyle)other;
         int otherAnimation = that.animation;
         if (this.animation != otherAnimation) {
            return false;
         } else if (!this.activeShape.equals(that.activeShape)) {
            return false;
         } else if (!this.inactiveShape.equals(that.inactiveShape)) {
            return false;
         } else if (!this.minimumShape.equals(that.minimumShape)) {
            return false;
         } else {
            return this.itemsPlacement.equals(that.itemsPlacement);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = StateUtil.ordinal(this.animation);
      int activeHash = this.activeShape.hashCode();
      int inactiveHash = this.inactiveShape.hashCode();
      // A 31-multiplier fold over animation, active, inactive, minimum and placement in that
      // order: with every part equal to 1 it gives 954304, and adding the placement hash makes
      // 954305.
      result = (this.minimumShape.hashCode() + (inactiveHash + (activeHash + result * 31) * 31) * 31) * 31;
      return result + this.itemsPlacement.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Style(animation=");
      String animationName;
      // Codes outside 1 to 3, including 0, print as the text null.
      switch(this.animation) {
      case 1:
         animationName = "SCALE";
         break;
      case 2:
         animationName = "WORM";
         break;
      case 3:
         animationName = "SLIDER";
         break;
      default:
         animationName = "null";
      }

      builder.append(animationName).append(", activeShape=").append(this.activeShape).append(", inactiveShape=").append(this.inactiveShape).append(", minimumShape=").append(this.minimumShape).append(", itemsPlacement=").append(this.itemsPlacement).append(')');
      return builder.toString();
   }
}
