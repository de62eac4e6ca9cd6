/*
 * Named function constant "getArrayUrl" built on ConstantBase; its shared instance is created with
 * 7, and the class adds only its name.
 */
package com.ixvonix.lib;

public final class GetArrayUrlFunction extends ConstantBase {
    public static final GetArrayUrlFunction INSTANCE = new GetArrayUrlFunction(7);
    public static final String NAME = "getArrayUrl";

    public GetArrayUrlFunction(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
