/*
 * Stateless value type whose instances all compare equal and share one class-based hash code, with
 * INSTANCE as the shared instance.
 */
package com.ixvonix.lib;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof Singleton;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Singleton.class.hashCode();
    }
}
