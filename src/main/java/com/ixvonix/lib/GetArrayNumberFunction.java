/*
 * Shared function instance whose name is "getArrayNumber", built by passing 5 to ConstantBase.
 */
package com.ixvonix.lib;

public final class GetArrayNumberFunction extends ConstantBase {
    public final static String name = "getArrayNumber";
    public final static GetArrayNumberFunction INSTANCE = new GetArrayNumberFunction(5);

    @Override
    public final String getName() {
        return name;
    }

    /**
     * The kind value is passed through unchanged to ConstantBase.
     */
    public GetArrayNumberFunction(int kind) {
        super(kind);
    }
}
