/*
 * Shared default style values and option sets, built once when the class is initialized. Scalar
 * defaults are wrapped by DimenUtils.constant, and composite defaults are holders over data whose
 * parts are null. Each options property pairs the full value list of an enum with its own mapper.
 * Nine shadow properties are created that differ only in their id, 19 through 27. Field
 * initializers and the static block run in textual order, so every field is assigned before
 * outside code can read the class.
 */
package com.ixvonix.lib;

public abstract class DefaultStyles {
    /**
     * Built from four constants in the order the AnimationSpec constructor takes them: the Long
     * 100, the Double 0.6, the FADE type and the Double 1.0.
     */
    public static final AnimationSpec defaultAnimation = new AnimationSpec(DimenUtils.constant(Long.valueOf(100L)),
            DimenUtils.constant(Double.valueOf(0.6)), DimenUtils.constant(AnimationType.FADE),
            DimenUtils.constant(Double.valueOf(1.0)));
    public static final Constant defaultFactor = DimenUtils.constant(1.0);
    /**
     * Built from a long literal, unlike the double-valued defaultFactor and defaultZero.
     */
    public static final Constant defaultSize = DimenUtils.constant(12L);
    public static final Constant defaultSizeUnit = DimenUtils.constant(SizeUnit.SP);
    public static final Constant defaultFontWeight = DimenUtils.constant(FontWeight.REGULAR);
    /**
     * All three SecondaryData parts are null, so the default holder carries no secondary values.
     */
    public static final SecondaryHolder defaultSecondaryHolder = new SecondaryHolder(new SecondaryData(null, null, null));
    public static final Constant defaultZero = DimenUtils.constant(0.0);
    public static final Constant defaultFlag;
    public static final Constant defaultBorderStyle;
    public static final Constant defaultHorizontalAlignment;
    public static final Constant defaultVerticalAlignment;
    public static final Constant defaultColor;
    public static final Constant defaultSecondFlag;
    public static final Constant defaultSecondBorderStyle;
    public static final Constant defaultVisibility;
    public static final BorderHolder defaultBorder;
    public static final OptionsProperty horizontalAlignmentOptions;
    public static final OptionsProperty verticalAlignmentOptions;
    public static final OptionsProperty sizeUnitOptions;
    public static final OptionsProperty fontWeightOptions;
    public static final OptionsProperty borderStyleOptions;
    public static final OptionsProperty secondHorizontalAlignmentOptions;
    public static final OptionsProperty secondVerticalAlignmentOptions;
    public static final OptionsProperty secondBorderStyleOptions;
    public static final OptionsProperty visibilityOptions;
    public static final ShadowProperty shadowProperty19;
    public static final ShadowProperty shadowProperty20;
    public static final ShadowProperty shadowProperty21;
    public static final ShadowProperty shadowProperty22;
    public static final ShadowProperty shadowProperty23;
    public static final ShadowProperty shadowProperty24;
    public static final ShadowProperty shadowProperty25;
    public static final ShadowProperty shadowProperty26;
    public static final ShadowProperty shadowProperty27;

    static {
        // One Boolean.FALSE and one BorderStyle.NONE are each reused for both the first and the
        // second flag and border-style defaults.
        Boolean falseValue = Boolean.FALSE;
        defaultFlag = DimenUtils.constant(falseValue);
        BorderStyle noneStyle = BorderStyle.NONE;
        defaultBorderStyle = DimenUtils.constant(noneStyle);
        defaultHorizontalAlignment = DimenUtils.constant(HorizontalAlignment.START);
        defaultVerticalAlignment = DimenUtils.constant(VerticalAlignment.TOP);
        // 0xFF000000, opaque black
        defaultColor = DimenUtils.constant(-16777216);
        defaultSecondFlag = DimenUtils.constant(falseValue);
        defaultSecondBorderStyle = DimenUtils.constant(noneStyle);
        defaultVisibility = DimenUtils.constant(Visibility.VISIBLE);
        // The default border wraps BorderData whose only part is null.
        defaultBorder = new BorderHolder(new BorderData(null));
        // Each options property lists every value of its enum from values(), in declaration order,
        // together with its own mapper. The second horizontal, vertical and border-style sets
        // reuse the same enums but use alternate mappers.
        horizontalAlignmentOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(HorizontalAlignment.values()), OptionMappers.horizontalAlignment);
        verticalAlignmentOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(VerticalAlignment.values()), OptionMappers.verticalAlignment);
        sizeUnitOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(SizeUnit.values()), OptionMappers.sizeUnit);
        fontWeightOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(FontWeight.values()), OptionMappers.fontWeight);
        borderStyleOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(BorderStyle.values()), OptionMappers.borderStyle);
        secondHorizontalAlignmentOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(HorizontalAlignment.values()), OptionMappers.alternateHorizontalAlignment);
        secondVerticalAlignmentOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(VerticalAlignment.values()), OptionMappers.alternateVerticalAlignment);
        secondBorderStyleOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(BorderStyle.values()), OptionMappers.alternateBorderStyle);
        visibilityOptions = AnalyticsLogger.enumOf(EnumUtils.valuesList(Visibility.values()), OptionMappers.visibility);
        // Nine shadow properties differ only in the id passed, which runs from 19 through 27 in
        // step with the field names.
        shadowProperty19 = new ShadowProperty(19);
        shadowProperty20 = new ShadowProperty(20);
        shadowProperty21 = new ShadowProperty(21);
        shadowProperty22 = new ShadowProperty(22);
        shadowProperty23 = new ShadowProperty(23);
        shadowProperty24 = new ShadowProperty(24);
        shadowProperty25 = new ShadowProperty(25);
        shadowProperty26 = new ShadowProperty(26);
        shadowProperty27 = new ShadowProperty(27);
    }
}
