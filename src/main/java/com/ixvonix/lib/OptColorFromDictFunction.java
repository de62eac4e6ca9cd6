/*
 * Singleton function reporting the name getOptColorFromDict; INSTANCE passes 10 to the
 * DictColorFunctionBase constructor.
 */
package com.ixvonix.lib;

public final class OptColorFromDictFunction extends DictColorFunctionBase {
    public static final String methodName;
    public static final OptColorFromDictFunction INSTANCE = new OptColorFromDictFunction(10);

    static {
        methodName = "getOptColorFromDict";
    }

    @Override
    public final String getName() {
        return methodName;
    }

    public OptColorFromDictFunction(int i) {
        super(i);
    }
}
