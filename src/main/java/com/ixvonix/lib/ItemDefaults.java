/*
 * Holds shared default values and helper objects for an item's properties, all built once when the
 * class is initialized. The defaults are constant expressions made by DimenUtils.constant. Each
 * enum adapter pairs the first value of an enum's values() array with the matching check object
 * from ItemEnumChecks.
 */
package com.ixvonix.lib;

public abstract class ItemDefaults {

    /**
     * The default transition is built from four constant expressions: 100L, 0.6, FADE and 1.0,
     * passed to ActionAnimation in that order.
     */
    public static final ActionAnimation defaultTransition = new ActionAnimation(DimenUtils.constant(Long.valueOf(100L)), DimenUtils.constant(Double.valueOf(0.6d)), DimenUtils.constant(AnimationType.FADE), DimenUtils.constant(Double.valueOf(1.0d)));

    public static final Expression defaultScale = DimenUtils.constant(1.0d);

    /**
     * The empty state and empty layout defaults wrap specs that are built only from null
     * arguments.
     */
    public static final EmptyState defaultEmptyState = new EmptyState(new EmptyStateSpec(null, null, null));

    public static final Expression defaultVisibility = DimenUtils.constant(Visibility.VISIBLE);

    public static final EmptyLayout defaultEmptyLayout = new EmptyLayout(new EmptyLayoutSpec(null));

    public static final EnumAdapter enumAdapterAlignmentHorizontal;

    public static final EnumAdapter enumAdapterAlignmentVertical;

    public static final EnumAdapter enumAdapterVisibility;

    public static final ItemStateFactory factoryA;

    public static final ItemStateFactory factoryB;

    public static final ItemStateFactory factoryC;

    public static final ItemStateFactory factoryD;
    static {
        // The default for each adapter comes from the enum's declaration order. Reordering
        // AlignmentHorizontal, AlignmentVertical or Visibility would therefore change the
        // adapter's default.
        Object alignmentHorizontalDefault = ArrayUtils.first(AlignmentHorizontal.values());
        ItemEnumChecks alignmentHorizontalCheck = ItemEnumChecks.alignmentHorizontalCheck;
        Intrinsics.j(alignmentHorizontalDefault, "default");
        enumAdapterAlignmentHorizontal = new EnumAdapter(alignmentHorizontalDefault, alignmentHorizontalCheck, 2);
        Object alignmentVerticalDefault = ArrayUtils.first(AlignmentVertical.values());
        ItemEnumChecks alignmentVerticalCheck = ItemEnumChecks.alignmentVerticalCheck;
        Intrinsics.j(alignmentVerticalDefault, "default");
        enumAdapterAlignmentVertical = new EnumAdapter(alignmentVerticalDefault, alignmentVerticalCheck, 2);
        Object visibilityDefault = ArrayUtils.first(Visibility.values());
        ItemVisibilityChecks visibilityCheck = ItemVisibilityChecks.visibilityCheck;
        Intrinsics.j(visibilityDefault, "default");
        enumAdapterVisibility = new EnumAdapter(visibilityDefault, visibilityCheck, 2);
        // The four factories differ only in the number given to ItemStateFactory, 9 to 12.
        factoryA = new ItemStateFactory(9);
        factoryB = new ItemStateFactory(10);
        factoryC = new ItemStateFactory(11);
        factoryD = new ItemStateFactory(12);
    }
}
