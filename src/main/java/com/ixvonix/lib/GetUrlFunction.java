/*
 * Singleton dictionary-method descriptor named getUrl whose isAllowed returns true, set once in
 * the static initializer; its int argument goes unchanged to DictMethodBase.
 */
package com.ixvonix.lib;

public final class GetUrlFunction extends DictMethodBase {
    public static final GetUrlFunction INSTANCE = new GetUrlFunction(17);
    public static final boolean isAllowed;
    public static final String name = "getUrl";

    static {
        isAllowed = true;
    }

    public GetUrlFunction(int i) {
        super(i);
    }

    @Override
    public String getFunctionName() {
        return name;
    }

    @Override
    public boolean isAllowed() {
        return isAllowed;
    }
}
