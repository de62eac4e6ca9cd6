/*
 * Function definition named getOptColorFromArray; the shared instance is built with 1 passed to
 * MethodNameBase as its argument count, and all other behaviour comes from that base class.
 */
package com.ixvonix.lib;

public final class GetOptColorFromArrayFunction extends MethodNameBase {
    public static final String functionName = "getOptColorFromArray";

    public static final GetOptColorFromArrayFunction instance = new GetOptColorFromArrayFunction(1);

    public GetOptColorFromArrayFunction(int argCount) {
        super(argCount);
    }

    @Override
    public final String getFunctionName() {
        return functionName;
    }
}
