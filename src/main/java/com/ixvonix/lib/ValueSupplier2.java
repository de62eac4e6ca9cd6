/*
 * Returns a value picked by kind. Kind 0 builds a new instance of the stored class through its
 * public no-argument constructor, kind 1 reads the AtomicBoolean's current value, and any other
 * kind boxes IntHolder.value.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueSupplier2 implements Supplier2 {
    public final int kind;
    public final Object target;

    public ValueSupplier2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Class cls = (Class) this.target;
                try {
                    return (Component) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return Boolean.valueOf(((AtomicBoolean) this.target).get());
            default:
                return Integer.valueOf(((IntHolder) this.target).value);
        }
    }
}
