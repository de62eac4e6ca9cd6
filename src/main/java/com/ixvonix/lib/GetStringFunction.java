/*
 * Singleton function descriptor built with code 6. It names the method getString and is always
 * enabled.
 */
package com.ixvonix.lib;

public final class GetStringFunction extends BaseType {
    public static final GetStringFunction INSTANCE;
    public static final String METHOD_NAME;
    public static final boolean ENABLED;

    public GetStringFunction(int i) {
        super(i);
    }

    static {
        // The shared INSTANCE is built here, but the public constructor can still create other
        // instances with other codes.
        GetStringFunction function = new GetStringFunction(6);
        INSTANCE = function;
        METHOD_NAME = "getString";
        ENABLED = true;
    }

    @Override
    public final String getMethodName() {
        return METHOD_NAME;
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED;
    }
}
