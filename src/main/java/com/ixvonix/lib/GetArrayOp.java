/*
 * Dict method operation named getArray, created with kind 0 and shared through INSTANCE, that
 * reports itself as an array operation.
 */
package com.ixvonix.lib;

public final class GetArrayOp extends DictMethodBase {
    public static final GetArrayOp INSTANCE = new GetArrayOp(0);
    public static final String name = "getArray";
    public static final boolean enabled = true;

    public GetArrayOp(int kind) {
        super(kind);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isArray() {
        return enabled;
    }
}
