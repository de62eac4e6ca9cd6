/*
 * Singleton ColorComponentFunction built around GreenComponentGetter.INSTANCE. The only behaviour
 * it adds is reporting getColorGreen as its name.
 */
package com.ixvonix.lib;

public final class ColorGreenMethod extends ColorComponentFunction {
    public static final ColorGreenMethod INSTANCE = new ColorGreenMethod(GreenComponentGetter.INSTANCE);
    public static final String methodName = "getColorGreen";

    @Override // com.ixvonix.lib.ColorComponentFunction
    public final String getName() {
        return methodName;
    }

    public ColorGreenMethod(ColorComponentGetter getter) {
        super(getter);
    }
}
