/*
 * Holds shared defaults that are built once, when the class is first loaded. These include
 * constant expressions for 1.0, true, 100L, 0L and VISIBLE, empty model and wrapper holders, three
 * enum helpers and four validators. All fields are final except defaultCountryCode, which can be
 * reassigned.
 */
package com.ixvonix.lib;

public abstract class Constants {
   public static final ConstantExpression defaultScale;
   public static final ModelHolder defaultEmptyValue;
   public static final ConstantExpression defaultTrue;
   public static final ConstantExpression defaultLongHundred;
   public static final ConstantExpression defaultLongZero;
   public static final ConstantExpression defaultVisibility;
   public static final WrapperHolder emptyWrapper;
   public static final EnumTypeHelper modeBHelper;
   public static final EnumTypeHelper modeCHelper;
   public static final EnumTypeHelper visibilityHelper;
   public static final ValueValidator intParserSeventeen;
   public static final ValueValidator intParserEighteen;
   public static final ValueValidator intParserNineteen;
   public static final ValueValidator intParserTwenty;
   /** The default country code a setting gives; null (none configured) unless the app sets one. */
   public static String defaultCountryCode;

   static {
      defaultScale = new ConstantExpression(1.0);
      // A PairKey with all three parts null serves as the empty default value.
      defaultEmptyValue = new ModelHolder(new PairKey(null, null, null));
      defaultTrue = new ConstantExpression(Boolean.TRUE);
      defaultLongHundred = new ConstantExpression(100L);
      defaultLongZero = new ConstantExpression(0L);
      defaultVisibility = new ConstantExpression(VisibilityMode.VISIBLE);
      // The wrapper default likewise holds a model built from null.
      emptyWrapper = new WrapperHolder(new WrapperModel(null));
      // Each enum helper defaults to the first declared constant, so reordering the values of
      // HorizontalAlign, VerticalAlign or VisibilityMode changes the default.
      Object modeBDefault = ArrayHelpers.first(HorizontalAlign.values());
      EnumConverter modeBValidator = EnumConverter.ActionTypeCheck;
      // The chosen default is checked to be non-null before the helper is built from it and its
      // validator.
      KotlinHelpers.requireParameter(modeBDefault, "default");
      modeBHelper = new EnumTypeHelper(modeBDefault, modeBValidator, 2);
      Object modeCDefault = ArrayHelpers.first(VerticalAlign.values());
      EnumConverter modeCValidator = EnumConverter.ComponentTypeCheck;
      KotlinHelpers.requireParameter(modeCDefault, "default");
      // Vertical alignment follows the same pattern, using its own validator.
      modeCHelper = new EnumTypeHelper(modeCDefault, modeCValidator, 2);
      Object visibilityDefault = ArrayHelpers.first(VisibilityMode.values());
      EnumConverter visibilityValidator = EnumConverter.VisibilityTypeCheck;
      KotlinHelpers.requireParameter(visibilityDefault, "default");
      // Visibility follows the same pattern, so its helper's default is the first VisibilityMode
      // constant.
      visibilityHelper = new EnumTypeHelper(visibilityDefault, visibilityValidator, 2);
      intParserSeventeen = new ValueValidator(17);
      intParserEighteen = new ValueValidator(18);
      intParserNineteen = new ValueValidator(19);
      intParserTwenty = new ValueValidator(20);
   }
}
