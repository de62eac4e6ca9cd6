/*
 * Holds default expressions and enum adapters for a view's state properties, all created once when
 * the class is initialized. The constant defaults cover transition, scale, a visible flag, start
 * and top content alignment, no wrapping, vertical orientation and VISIBLE visibility. Each
 * adapter comes from AnalyticsLogger.enumHelper, which receives the first value of an enum and
 * that enum's check from ViewStateEnumChecks.
 */
package com.ixvonix.lib;

public abstract class ViewStateDefaults {

    /**
     * Uses the same four constants as ItemDefaults' transition: 100L, 0.6, FADE and 1.0, in
     * ActionAnimation's argument order.
     */
    public static final ActionAnimation defaultTransition = new ActionAnimation(
            DimenUtils.constant(Long.valueOf(100L)), DimenUtils.constant(Double.valueOf(0.6)),
            DimenUtils.constant(AnimationType.FADE), DimenUtils.constant(Double.valueOf(1.0)));

    public static final Expression defaultScale = DimenUtils.constant(1.0d);

    public static final Expression defaultVisibleFlag = DimenUtils.constant(Boolean.TRUE);

    public static final Expression defaultStartGravity = DimenUtils.constant(ContentAlignmentHorizontal.START);

    public static final Expression defaultTopGravity = DimenUtils.constant(ContentAlignmentVertical.TOP);

    /**
     * The empty state and empty layout wrap specs that are built only from null arguments.
     */
    public static final EmptyState defaultEmptyState = new EmptyState(new EmptyStateSpec(null, null, null));

    public static final Expression defaultWrapMode = DimenUtils.constant(WrapMode.NO_WRAP);

    public static final Expression defaultOrientation = DimenUtils.constant(Orientation.VERTICAL);

    public static final Expression defaultVisibility = DimenUtils.constant(Visibility.VISIBLE);

    public static final EmptyLayout defaultEmptyLayout = new EmptyLayout(new EmptyLayoutSpec(null));

    /**
     * The value passed first is the enum's first declared constant, so reordering an enum changes
     * what its adapter receives.
     */
    public static final EnumAdapter enumAdapterAlignmentHorizontal = AnalyticsLogger.enumHelper(
            ArrayUtils.first(AlignmentHorizontal.values()), ViewStateEnumChecks.alignmentHorizontalCheck);

    public static final EnumAdapter enumAdapterAlignmentVertical = AnalyticsLogger.enumHelper(
            ArrayUtils.first(AlignmentVertical.values()), ViewStateEnumChecks.alignmentVerticalCheck);

    public static final EnumAdapter enumAdapterGravityStart = AnalyticsLogger.enumHelper(
            ArrayUtils.first(ContentAlignmentHorizontal.values()), ViewStateEnumChecks.contentAlignmentHorizontalCheck);

    public static final EnumAdapter enumAdapterGravityTop = AnalyticsLogger.enumHelper(
            ArrayUtils.first(ContentAlignmentVertical.values()), ViewStateEnumChecks.contentAlignmentVerticalCheck);

    public static final EnumAdapter enumAdapterWrapMode = AnalyticsLogger.enumHelper(
            ArrayUtils.first(WrapMode.values()), ViewStateEnumChecks.wrapModeCheck);

    public static final EnumAdapter enumAdapterOrientation = AnalyticsLogger.enumHelper(
            ArrayUtils.first(Orientation.values()), ViewStateEnumChecks.orientationCheck);

    public static final EnumAdapter enumAdapterVisibility = AnalyticsLogger.enumHelper(
            ArrayUtils.first(Visibility.values()), ViewStateEnumChecks.visibilityCheck);

    /**
     * The four factories differ only in the number given to ViewStateFactory, 22 to 25.
     */
    public static final ViewStateFactory factoryA = new ViewStateFactory(22);

    public static final ViewStateFactory factoryB = new ViewStateFactory(23);

    public static final ViewStateFactory factoryC = new ViewStateFactory(24);

    public static final ViewStateFactory factoryD = new ViewStateFactory(25);
}
