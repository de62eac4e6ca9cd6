/*
 * Shared ValueType instance whose toString gives a single dash.
 */
package com.ixvonix.lib;

public final class NullValue implements ValueType {
    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final String toString() {
        return "-";
    }
}
