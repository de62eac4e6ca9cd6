/*
 * Describes the getStoredArrayValue function through one shared instance, reporting its name and
 * that it returns a value of array type.
 */
package com.ixvonix.lib;

public final class StoredArrayValueCall extends FunctionBase {
    public static final StoredArrayValueCall INSTANCE = new StoredArrayValueCall();
    public static final String NAME = "getStoredArrayValue";
    public static final ValueType TYPE = ValueType.ARRAY;

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final ValueType getType() {
        return TYPE;
    }
}
