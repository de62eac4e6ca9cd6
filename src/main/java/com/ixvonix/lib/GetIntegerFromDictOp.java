/*
 * Dict method operation named getIntegerFromDict, created with kind 6 and shared through INSTANCE;
 * all else comes from DictMethodBase.
 */
package com.ixvonix.lib;

public final class GetIntegerFromDictOp extends DictMethodBase {
    public static final GetIntegerFromDictOp INSTANCE = new GetIntegerFromDictOp(6);
    public static final String name = "getIntegerFromDict";

    public GetIntegerFromDictOp(int kind) {
        super(kind);
    }

    @Override
    public final String getName() {
        return name;
    }
}
