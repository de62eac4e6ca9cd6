/*
 * Pairs a method kind with an optional option. At construction it rejects any non-null option that
 * is not an instance of a type registered for that kind.
 */
package com.ixvonix.lib;

import java.util.Objects;

public final class MethodOption {
    public final MethodKind method;
    public final Object option;

    public MethodOption(MethodKind methodKind, Object obj) {
        this.method = methodKind;
        this.option = obj;
        // A null option is accepted without a registry lookup.
        if (obj != null) {
            for (Class<?> cls : ((MethodSpec) MethodRegistry.specs.get(methodKind)).optionTypes) {
                if (cls.isInstance(obj)) {
                    return;
                }
            }
            throw new IllegalArgumentException("The " + methodKind + " method doesn't support options of type " + obj.getClass());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MethodOption.class != obj.getClass()) {
            return false;
        }
        MethodOption methodOption = (MethodOption) obj;
        return Objects.equals(this.method, methodOption.method) && Objects.equals(this.option, methodOption.option);
    }

    @Override
    public final int hashCode() {
        // Only the method is hashed. Equal objects share a method, so hashing stays consistent,
        // while pairs that differ only in option collide.
        MethodKind methodKind = this.method;
        return methodKind == null ? 0 : methodKind.hashCode();
    }
}
