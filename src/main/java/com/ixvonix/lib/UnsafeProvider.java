/*
 * Finds the Unsafe instance by reflection. It scans Unsafe's declared fields, reads each with a
 * null receiver, and returns the first value that is an Unsafe. run lets it serve as a privileged
 * action.
 */
package com.ixvonix.lib;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {

    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Object field : Unsafe.class.getDeclaredFields()) {
            Field f = (Field) field;

            f.setAccessible(true);
            Object obj = f.get(null);

            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe)(Unsafe) Unsafe.class.cast(obj);
            }
        }

        // Reached only when no declared field holds an Unsafe.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
