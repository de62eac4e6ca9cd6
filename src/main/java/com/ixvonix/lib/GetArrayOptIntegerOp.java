/*
 * Singleton named function that reports the constant name getArrayOptInteger and passes kind 2 to
 * its parent.
 */
package com.ixvonix.lib;

public final class GetArrayOptIntegerOp extends NamedFunction {

    public static final GetArrayOptIntegerOp INSTANCE = new GetArrayOptIntegerOp(2);
    public static final String METHOD_NAME = "getArrayOptInteger";

    @Override
    public final String getName() {
        return METHOD_NAME;
    }

    public GetArrayOptIntegerOp(int kind) {
        super(kind);
    }
}
