/*
 * Holds shared constant default expressions and a type helper for EdgeMode values.
 */
package com.ixvonix.lib;

public abstract class ValueDefaults {

    public static final ConstantExpression ENABLED_DEFAULT = DimenUtils.constant(Boolean.TRUE);

    public static final ConstantExpression FIRST_ZERO_DEFAULT = DimenUtils.constant(0L);

    public static final ConstantExpression SECOND_ZERO_DEFAULT = DimenUtils.constant(0L);

    public static final ConstantExpression CLAMP_DEFAULT = DimenUtils.constant(EdgeMode.CLAMP);
    public static final TypeHelper EDGE_MODE_TYPE_HELPER;

    static {
        // The first EdgeMode constant in declaration order becomes the helper's default, so
        // reordering the enum changes it; the converter and the value 2 go to TypeHelper as is.
        Object defaultMode = ArrayHelpers.first(EdgeMode.values());
        CssValueConverter cssValueConverter = CssValueConverter.IsScaleMode;
        Intrinsics.checkNotNullParameter(defaultMode, "default");
        EDGE_MODE_TYPE_HELPER = new TypeHelper(defaultMode, cssValueConverter, 2);
    }
}
