/*
 * Command whose single shared instance, built with 17, reports getUrlFromDict as its method name;
 * the static block assigns the name after INSTANCE is created.
 */
package com.ixvonix.lib;

public final class GetUrlFromDictCommand extends DictRequestBase {
    public static final GetUrlFromDictCommand INSTANCE;
    public static final String methodName;

    @Override
    public final String getMethodName() {
        return methodName;
    }

    static {
        GetUrlFromDictCommand command = new GetUrlFromDictCommand(17);
        INSTANCE = command;
        methodName = "getUrlFromDict";
    }

    public GetUrlFromDictCommand(int i) {
        super(i);
    }
}
