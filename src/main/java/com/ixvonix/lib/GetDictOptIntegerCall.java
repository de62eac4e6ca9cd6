/*
 * Singleton API call descriptor whose method name is always getDictOptInteger; the shared instance
 * passes 11 to the base constructor.
 */
package com.ixvonix.lib;

public final class GetDictOptIntegerCall extends ApiCall {
    
    public static final GetDictOptIntegerCall INSTANCE = new GetDictOptIntegerCall(11);
    public static final String METHOD_NAME;

    static {
        METHOD_NAME = "getDictOptInteger";
    }

    @Override
    public final String getMethodName() {
        return METHOD_NAME;
    }

    public GetDictOptIntegerCall(int i) {
        super(i);
    }
}
