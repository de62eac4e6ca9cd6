/*
 * Holds shared constants for parsing. These are the zero defaults for doubles and longs, SP as the
 * default unit, type helpers for four enums, and validators. Each enum type helper takes that
 * enum's first constant plus a matching check from EnumCheckers.
 */
package com.ixvonix.lib;

public abstract class ConstantsHolder3 {
    public static final ConstantExpression ZERO = DimenUtils.constantOf(Double.valueOf(0.0d));
    public static final ConstantExpression DEFAULT_UNIT = DimenUtils.constantOf(ConstantUnit.SP);
    public static final ConstantExpression ZERO_LONG = DimenUtils.constantOf(0L);
    /**
     * The enum's first declared constant goes in as the helper's reference value, so reordering
     * FontType changes what is passed here.
     */
    public static final TypeHelper FONT_TYPE_MAPPING = AnalyticsLogger.typeHelperOf(ArrayUtils.first(FontType.values()), EnumCheckers.fontTypeCheck);
    public static final TypeHelper UNIT_MAPPING = AnalyticsLogger.typeHelperOf(ArrayUtils.first(ConstantUnit.values()), EnumCheckers.unitCheck);
    public static final TypeHelper FONT_WEIGHT_MAPPING = AnalyticsLogger.typeHelperOf(ArrayUtils.first(FontWeight.values()), EnumCheckers.fontWeightCheck);
    public static final TypeHelper ENUM_VALUE_MAPPING = AnalyticsLogger.typeHelperOf(ArrayUtils.first(EnumValue.values()), EnumCheckers.enumValueCheck);
    public static final TypeHelper ENUM_VALUE_MAPPING_ALT = AnalyticsLogger.typeHelperOf(ArrayUtils.first(EnumValue.values()), EnumCheckers.enumValueAltCheck);
    public static final ValueValidator2 VALIDATOR = new ValueValidator2(29);
    /**
     * The five IndexedValidator instances differ only by the index 0 to 4 that each holds.
     */
    public static final IndexedValidator VALIDATOR_ZERO = new IndexedValidator(0);
    public static final IndexedValidator VALIDATOR_ONE = new IndexedValidator(1);
    public static final IndexedValidator VALIDATOR_TWO = new IndexedValidator(2);
    public static final IndexedValidator VALIDATOR_THREE = new IndexedValidator(3);
    public static final IndexedValidator VALIDATOR_FOUR = new IndexedValidator(4);
}
