/*
 * Holds a shared singleton built with the value 6 for ConstantBase, whose getName always returns
 * the methodName constant "getArrayString".
 */
package com.ixvonix.lib;

public final class ArrayStringMethod extends ConstantBase {
    public static final ArrayStringMethod instance = new ArrayStringMethod(6);
    public static final String methodName = "getArrayString";

    @Override
    public final String getName() {
        return methodName;
    }

    public ArrayStringMethod(int i) {
        super(i);
    }
}
