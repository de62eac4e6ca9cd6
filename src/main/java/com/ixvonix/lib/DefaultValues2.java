/*
 * Static defaults built once, when the class loads: four constant expressions of 0, a constant DP
 * size unit, an enum helper defaulting to a SizeUnit and checked with sizeUnitCheck, and six
 * validators.
 */
package com.ixvonix.lib;

public abstract class DefaultValues2 {
    public final static ValueExpression zeroOne;
    public static final ValueExpression zeroTwo;
    public static final ValueExpression zeroThree;
    public static final ValueExpression zeroFour;
    public static final ValueExpression defaultUnit;
    public static final EnumTypeHelper firstEnumDefault;
    public static final ValueValidator validator8;
    public static final ValueValidator validator9;
    public static final ValueValidator validator10;
    public static final ValueValidator validator11;
    public static final ValueValidator validator12;
    public static final ValueValidator validator13;

    static {
        zeroOne = DimenUtils.constant(0L);
        zeroTwo = DimenUtils.constant(0L);
        zeroThree = DimenUtils.constant(0L);
        zeroFour = DimenUtils.constant(0L);
        defaultUnit = DimenUtils.constant(SizeUnit.DP);
        // values() lists constants in declaration order, so the default is whichever SizeUnit is
        // declared first.
        Object defaultValue = ArrayHelpers.first(SizeUnit.values());
        ValueChecker defaultDefaultUri = ValueChecker.sizeUnitCheck;
        // A null default here fails class initialisation, so later uses of this class throw as
        // well.
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        firstEnumDefault = new EnumTypeHelper(defaultValue, defaultDefaultUri, 2);
        // Each validator field's number equals the integer its ValueValidator is built with, 8
        // through 13.
        validator8 = new ValueValidator(8);
        validator9 = new ValueValidator(9);
        validator10 = new ValueValidator(10);
        validator11 = new ValueValidator(11);
        validator12 = new ValueValidator(12);
        validator13 = new ValueValidator(13);
    }
}
