/*
 * A singleton ConstantBase subtype, built with 0, whose getName always returns the fixed string
 * getArrayBoolean.
 */
package com.ixvonix.lib;

public final class ArrayBooleanType extends ConstantBase {
    public static final ArrayBooleanType INSTANCE;
    public static final String NAME;

    static {
        INSTANCE = new ArrayBooleanType(0);
        NAME = "getArrayBoolean";
    }

    @Override
    public String getName() {
        return NAME;
    }

    public ArrayBooleanType(int i) {
        super(i);
    }
}
