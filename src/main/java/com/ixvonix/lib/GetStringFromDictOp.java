/*
 * Dict method operation named getStringFromDict, created with kind 16 and shared through INSTANCE;
 * all else comes from DictMethodBase.
 */
package com.ixvonix.lib;

public final class GetStringFromDictOp extends DictMethodBase {
    public static final GetStringFromDictOp INSTANCE = new GetStringFromDictOp(16);
    public static final String name = "getStringFromDict";

    public GetStringFromDictOp(int kind) {
        super(kind);
    }

    @Override
    public final String getName() {
        return name;
    }
}
