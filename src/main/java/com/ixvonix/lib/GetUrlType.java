/*
 * ConstantBase subtype whose instances all report the method name "getUrl" and an enabled flag of
 * true, both fixed in the static initializer; DEFAULT is built with the value 7.
 */
package com.ixvonix.lib;

public final class GetUrlType extends ConstantBase {
    public static final GetUrlType DEFAULT = new GetUrlType(7);
    public static final String METHOD_NAME;
    public static final boolean ENABLED;

    static {
        METHOD_NAME = "getUrl";
        ENABLED = true;
    }

    public GetUrlType(int value) {
        super(value);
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
