/*
 * Wraps a Java Class as a ClassContainer for when Kotlin reflection is absent. Equality, hashing
 * and text all come from the wrapped class, while asking for its members throws
 * ReflectionUnavailableError.
 */
package com.ixvonix.lib;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceWithoutReflection implements ClassContainer {
    public final Class jClass;

    public ClassReferenceWithoutReflection(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ClassReferenceWithoutReflection) && Intrinsics.areEqual(this.jClass, ((ClassReferenceWithoutReflection) obj).jClass)) {
            return true;
        }
        return false;
    }

    /**
     * Members cannot be listed without reflection, so every call throws rather than returning a
     * collection.
     */
    @Override
    public final Collection getMembers() {
        throw new ReflectionUnavailableError();
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
