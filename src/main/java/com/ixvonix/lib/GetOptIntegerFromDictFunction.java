/*
 * Dictionary method named getOptIntegerFromDict, exposed as one shared instance built with 11
 * passed to the base constructor as its maximum argument count.
 */
package com.ixvonix.lib;

public final class GetOptIntegerFromDictFunction extends DictMethodBase {
    public static final GetOptIntegerFromDictFunction instance = new GetOptIntegerFromDictFunction(11);
    public static final String methodName;

    static {
        methodName = "getOptIntegerFromDict";
    }

    @Override
    public final String getMethodName() {
        return methodName;
    }

    public GetOptIntegerFromDictFunction(int maxArgCount) {
        super(maxArgCount);
    }
}
