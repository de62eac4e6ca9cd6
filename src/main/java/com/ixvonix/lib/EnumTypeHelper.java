package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * What a JSON field of an enum type may hold: the value used when the field is absent, and the
 * check that a parsed value is of the enum (one of EnumConverter's type checks).
 */
public final class EnumTypeHelper {
    public final Object typeDefault;
    public final Function1 validator;
    public final int kind;

    public EnumTypeHelper(Object typeDefault, Function1 validator, int kind) {
        this.typeDefault = typeDefault;
        this.validator = validator;
        this.kind = kind;
    }

    public final Object getTypeDefault() {
        return typeDefault;
    }

    public final boolean isTypeValid(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return ((Boolean) validator.invoke(value)).booleanValue();
    }
}
