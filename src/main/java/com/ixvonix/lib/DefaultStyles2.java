/*
 * Shared default settings for styled elements, created once when the class loads: alpha 1.0,
 * several boolean flags, zero elevation, padding and margin quartets, visibility, an empty shape
 * and appearance, three enum-backed properties and six ValueValidator2 instances. Field
 * initialisers run first in declaration order, then the static block fills in the enum properties
 * and the validators.
 */
package com.ixvonix.lib;

public abstract class DefaultStyles2 {
    public static final Setting defaultAlpha = DimenUtils.toSetting(Double.valueOf(1.0d));
    public static final Setting defaultEnabled = DimenUtils.toSetting(false);
    public static final Setting defaultHidden = DimenUtils.toSetting(false);
    public static final ShapeModel defaultShape = new ShapeModel(new AppearanceData(null, null, null));
    public static final Setting defaultPressed = DimenUtils.toSetting(false);
    public static final Setting defaultElevation = DimenUtils.toSetting(0L);
    public static final Setting defaultShadowColor = DimenUtils.toSetting(335544320);
    
    /**
     * The four settings are 0, 12, 12, 0; defaultMargin below uses 8, 12, 12, 0, so the two differ
     * only in the first slot.
     */
    public static final GradientAngle defaultPadding = new GradientAngle(DimenUtils.toSetting(0L), DimenUtils.toSetting(12L), DimenUtils.toSetting(12L), DimenUtils.toSetting(0L));
    public static final Setting defaultActive = DimenUtils.toSetting(true);
    public static final GradientAngle defaultMargin = new GradientAngle(DimenUtils.toSetting(8L), DimenUtils.toSetting(12L), DimenUtils.toSetting(12L), DimenUtils.toSetting(0L));
    public static final Setting defaultVisibility = DimenUtils.toSetting(Visibility.VISIBLE);
    public static final AppearanceModel defaultAppearance = new AppearanceModel(new AppearanceParams(null));
    /**
     * These three are final but assigned only in the static block, each defaulting to the entry
     * CollectionUtils2.firstValue returns for its enum's values().
     */
    public static final ValueSetting defaultModeBProperty;
    public static final ValueSetting defaultModeCProperty;
    public static final ValueSetting defaultVisibilityProperty;

    public static final ValueValidator2 nonEmptyListValidator;
    public static final ValueValidator2 nonEmptyListValidatorTwelve;
    public static final ValueValidator2 nonNegativeCountValidator;
    public static final ValueValidator2 nonNegativeLongValidator;
    public static final ValueValidator2 nonNegativeOffsetValidator;
    public static final ValueValidator2 unitIntervalValidator;

    static {
        Object firstValue = CollectionUtils2.firstValue(ModeB.values());
        ValueFunctions valueFunctions = ValueFunctions.modeB;
        // A null default throws here, before the field is assigned, which makes class
        // initialisation fail.
        Intrinsics.checkNotNullParameter(firstValue, "default");
        defaultModeBProperty = new ValueSetting(firstValue, valueFunctions, 2);
        Object firstValue2 = CollectionUtils2.firstValue(ModeC.values());
        ValueFunctions valueFunctions2 = ValueFunctions.modeC;
        Intrinsics.checkNotNullParameter(firstValue2, "default");
        defaultModeCProperty = new ValueSetting(firstValue2, valueFunctions2, 2);
        Object firstValue3 = CollectionUtils2.firstValue(Visibility.values());
        ValueFunctions valueFunctions3 = ValueFunctions.visibility;
        Intrinsics.checkNotNullParameter(firstValue3, "default");
        defaultVisibilityProperty = new ValueSetting(firstValue3, valueFunctions3, 2);
        // Variant numbers select ValueValidator2 behaviour: 7 accepts a Double from 0.0 to 1.0; 8,
        // 10 and 11 accept a Long of at least 0; 9 and 12 accept a list of one or more items,
        // while their validateValue falls to the default and requires a Long above 0.
        unitIntervalValidator = new ValueValidator2(7);
        nonNegativeLongValidator = new ValueValidator2(8);
        nonEmptyListValidator = new ValueValidator2(9);
        nonNegativeCountValidator = new ValueValidator2(10);
        nonNegativeOffsetValidator = new ValueValidator2(11);
        nonEmptyListValidatorTwelve = new ValueValidator2(12);
    }
}
