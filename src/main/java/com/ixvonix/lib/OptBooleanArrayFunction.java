/*
 * Array function registered under the name getArrayOptBoolean. The shared INSTANCE passes 0 to the
 * base constructor.
 */
package com.ixvonix.lib;

public final class OptBooleanArrayFunction extends ArrayFunctionBase {
    public static final OptBooleanArrayFunction INSTANCE = new OptBooleanArrayFunction(0);
    public static final String NAME = "getArrayOptBoolean";

    public OptBooleanArrayFunction(int i) {
        super(i);
    }

    @Override
    public final String getFunctionName() {
        return NAME;
    }
}
