/*
 * Singleton function reporting the name getColorFromArray; INSTANCE passes 1 to the ConstantBase
 * constructor.
 */
package com.ixvonix.lib;

public final class ColorFromArrayFunction extends ConstantBase {
    public static final String methodName;
    public static final ColorFromArrayFunction INSTANCE = new ColorFromArrayFunction(1);

    static {
        methodName = "getColorFromArray";
    }

    @Override
    public final String getName() {
        return methodName;
    }

    public ColorFromArrayFunction(int i) {
        super(i);
    }
}
