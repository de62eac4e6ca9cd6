/*
 * A Guava Supplier that returns the single object it was built with on every get. It is
 * serializable together with that object, and toString shows the instance's own text inside
 * Suppliers.ofInstance(...).
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;
import com.google.common.base.Supplier;

public final class InstanceSupplier implements Supplier, Serializable {
    /**
     * Fixed at 0; changing it stops earlier serialized forms from being read back.
     */
    private static final long serialVersionUID = 0;
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return this.instance;
    }

    public String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }

    public boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier that = (InstanceSupplier) obj;
            // Equality compares the held instances through Objects.equals, and the matching
            // hashCode hashes a one-element array.
            return java.util.Objects.equals(this.instance, that.instance);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null instance hashes to 31, the value Arrays.hashCode gives for a single null element.
        return Arrays.hashCode(new Object[]{this.instance});
    }
}
