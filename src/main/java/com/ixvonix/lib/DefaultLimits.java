/*
 * Builds two fixed sizes once, at class load, each wrapping the constant 12L; they are separate
 * objects with equal values.
 */
package com.ixvonix.lib;

public abstract class DefaultLimits {
   public static final FixedSize first;
   public static final FixedSize second;

   static {
      Object companion = FixedSize.companion;
      Long firstValue = 12L;
      ConstantValue firstExpression = new ConstantValue(firstValue);
      first = new FixedSize(firstExpression);
      Long secondValue = 12L;
      ConstantValue secondExpression = new ConstantValue(secondValue);
      second = new FixedSize(secondExpression);
   }
}
