/*
 * Exposes a shared instance built with 3 whose getMethodName always reports the fixed name
 * getArrayOptNumber.
 */
package com.ixvonix.lib;

public final class ArrayOptNumberOp extends MethodNameBase {
    public static final ArrayOptNumberOp INSTANCE = new ArrayOptNumberOp(3);
    public static final String methodName = "getArrayOptNumber";

    @Override // com.ixvonix.lib.MethodNameBase
    public final String getMethodName() {
        return methodName;
    }

    public ArrayOptNumberOp(int i) {
        super(i);
    }
}
