package com.ixvonix.lib;

import java.lang.reflect.Type;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** A value's type as a converter needs it: its class, its Kotlin type and its reflection type. */
public final class ReifiedTypeInfo {
    public final KClass type;
    public final KType kotlinType;
    public final Type reifiedType;

    public ReifiedTypeInfo(KClass type, KType kotlinType, Type reifiedType) {
        this.type = type;
        this.kotlinType = kotlinType;
        this.reifiedType = reifiedType;
    }
}
