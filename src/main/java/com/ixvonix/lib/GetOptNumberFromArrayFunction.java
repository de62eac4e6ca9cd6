/*
 * Singleton descriptor whose getFunctionName returns "getOptNumberFromArray". The shared INSTANCE
 * passes 3 to the base constructor.
 */
package com.ixvonix.lib;

public final class GetOptNumberFromArrayFunction extends MethodNameBase {
    public static final GetOptNumberFromArrayFunction INSTANCE = new GetOptNumberFromArrayFunction(3);
    public static final String NAME;

    static {
        NAME = "getOptNumberFromArray";
    }

    @Override
    public final String getFunctionName() {
        return NAME;
    }

    public GetOptNumberFromArrayFunction(int i) {
        super(i);
    }
}
