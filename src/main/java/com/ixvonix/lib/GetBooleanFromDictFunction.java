/*
 * Function definition named getBooleanFromDict; the shared instance is built with 3 passed to
 * DictMethodBase as its argument count, and all other behaviour comes from that base class.
 */
package com.ixvonix.lib;

public final class GetBooleanFromDictFunction extends DictMethodBase {
    public static final String functionName = "getBooleanFromDict";

    public static final GetBooleanFromDictFunction instance = new GetBooleanFromDictFunction(3);

    public GetBooleanFromDictFunction(int numArgs) {
        super(numArgs);
    }

    @Override
    public final String getFunctionName() {
        return functionName;
    }
}
