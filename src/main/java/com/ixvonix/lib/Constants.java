package com.ixvonix.lib;

public abstract class Constants {
   public static final ConstantValue defaultScale;
   public static final ModelHolder defaultEmptyValue;
   public static final ConstantValue defaultTrue;
   public static final ConstantValue defaultLongHundred;
   public static final ConstantValue defaultLongZero;
   public static final ConstantValue defaultVisibility;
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
      // Shared default expressions built once at class load, so every model that omits a property
      // reuses the same instance instead of allocating its own.
      defaultScale = ExpressionFactory.constant(1.0);
      defaultEmptyValue = new ModelHolder(new SizeSpec(null, null, null));
      defaultTrue = ExpressionFactory.constant(Boolean.TRUE);
      defaultLongHundred = ExpressionFactory.constant(100L);
      defaultLongZero = ExpressionFactory.constant(0L);
      defaultVisibility = ExpressionFactory.constant(Visibility.VISIBLE);
      emptyWrapper = new WrapperHolder(new WrapperModel(null));
      // Each enum helper defaults to the first declared constant, so reordering the values of
      // ModeB, ModeC or Visibility changes the default.
      Object modeBDefault = ArrayHelpers.first(ModeB.values());
      EnumValidator modeBValidator = EnumValidator.forModeB;
      // Fails fast during class initialization if the enum has no constants, which would leave the
      // helper without a default.
      KotlinHelpers.requireParameter(modeBDefault, "default");
      modeBHelper = new EnumTypeHelper(modeBDefault, modeBValidator, 2);
      Object modeCDefault = ArrayHelpers.first(ModeC.values());
      EnumValidator modeCValidator = EnumValidator.forModeC;
      KotlinHelpers.requireParameter(modeCDefault, "default");
      modeCHelper = new EnumTypeHelper(modeCDefault, modeCValidator, 2);
      Object visibilityDefault = ArrayHelpers.first(Visibility.values());
      EnumValidator visibilityValidator = EnumValidator.forVisibility;
      KotlinHelpers.requireParameter(visibilityDefault, "default");
      visibilityHelper = new EnumTypeHelper(visibilityDefault, visibilityValidator, 2);
      // The numbers only select which parser branch each ValueValidator runs; the field names just
      // echo them.
      intParserSeventeen = new ValueValidator(17);
      intParserEighteen = new ValueValidator(18);
      intParserNineteen = new ValueValidator(19);
      intParserTwenty = new ValueValidator(20);
   }
}
