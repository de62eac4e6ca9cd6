/*
 * Request descriptor with id 17 whose method name is always "getDictUrl"; one shared instance is
 * created when the class loads.
 */
package com.ixvonix.lib;

public final class DictUrlRequest extends DictRequestBase {

    public static final DictUrlRequest instance = new DictUrlRequest(17);

    public static final String methodName;

    static {
        methodName = "getDictUrl";
    }

    public DictUrlRequest(int requestId) {
        super(requestId);
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

}
