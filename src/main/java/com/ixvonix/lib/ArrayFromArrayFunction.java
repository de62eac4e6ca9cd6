/*
 * Singleton function descriptor that reports the name getArrayFromArray and forwards its int
 * argument unchanged to ConstantBase.
 */
package com.ixvonix.lib;

public final class ArrayFromArrayFunction extends ConstantBase {
    public static final ArrayFromArrayFunction INSTANCE = new ArrayFromArrayFunction(3);
    public static final String NAME = "getArrayFromArray";

    public ArrayFromArrayFunction(int i) {
        super(i);
    }

    @Override
    public String getFunctionName() {
        return NAME;
    }
}
