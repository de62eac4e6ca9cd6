/*
 * Base for Kotlin zero-argument property references. invoke() returns get(), and getDelegate and
 * getGetter are read from the reflected property. computeReflected hands back this same object
 * instead of looking up a separate one.
 */
package com.ixvonix.lib;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class ReflectivePropertyBase extends PropertyReferenceBase implements KProperty0 {
    @Override
    public final KCallable computeReflected() {
        // getClass() only makes this throw NullPointerException if ClassLookup.instance is null.
        ClassLookup.instance.getClass();
        return this;
    }

    @Override
    public final Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KProperty0.Getter getGetter() {
        return ((KProperty0) getReflected()).getGetter();
    }

    public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }
}
