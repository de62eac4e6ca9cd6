/*
 * Creates instances through a static method passed in at construction, invoking it with the class
 * and the fixed mode. It first asks ConstructorChecks whether the class can be instantiated. A
 * non-null message means it cannot, and that message becomes an AssertionError.
 */
package com.ixvonix.lib;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceCreator extends UnsafeAllocator {
    public final Method method;
    public final int mode;

    public MethodInstanceCreator(Method method, int i) {
        this.method = method;
        this.mode = i;
    }

    @Override // com.ixvonix.lib.UnsafeAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = ConstructorChecks.checkInstantiable(cls);
        if (message == null) {
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.mode)});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
