/*
 * Gives each Class its own SoftValueHolder, created once on first lookup, starting with a soft
 * reference to null.
 */
package com.ixvonix.lib;

import java.lang.ref.SoftReference;

public final class SoftHolderClassValue extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "type");
        SoftValueHolder holder = new SoftValueHolder();
        holder.reference = new SoftReference<>(null);
        return holder;
    }
}
