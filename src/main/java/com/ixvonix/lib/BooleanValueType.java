package com.ixvonix.lib;

/** A boolean layout field: the converted value must be a Boolean. */
public final class BooleanValueType extends ValueType {
    @Override
    public boolean isTypeValid(Object value) {
        return value instanceof Boolean;
    }
}
