/*
 * Chooses, once at class loading, a reflective way of creating objects of a given class through
 * private platform members, and publishes it as INSTANCE. Each candidate is tried only if the one
 * before it threw, and the first that resolves is used. Subclasses implement allocate with the
 * method handle they were given.
 */
package com.ixvonix.lib;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    public static final InstanceAllocator INSTANCE;

    // Tries sun.misc.Unsafe, then ObjectStreamClass, then ObjectInputStream, and falls back to a default allocator.
    static {
        InstanceAllocator instanceAllocator;
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            // setAccessible is needed because theUnsafe and the later methods are not public; any
            // failure, including a refused access, falls through to the next catch.
            declaredField.setAccessible(true);
            // Unsafe.allocateInstance creates an object without running any constructor of the
            // class.
            instanceAllocator = new UnsafeInstanceAllocator(cls.getMethod("allocateInstance", new Class[]{Class.class}), declaredField.get((Object) null));
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                declaredMethod.setAccessible(true);
                // The id is computed once, for Object, and handed to MethodInstanceCreator
                // together with the newInstance method.
                int intValue = ((Integer) declaredMethod.invoke((Object) null, new Object[]{Object.class})).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                declaredMethod2.setAccessible(true);
                instanceAllocator = new MethodInstanceCreator(declaredMethod2, intValue);
            } catch (Exception e1) {
                try {
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    declaredMethod3.setAccessible(true);
                    instanceAllocator = new StreamInstanceAllocator(declaredMethod3);
                } catch (Exception e2) {
                    // INSTANCE is set even when every reflective route fails, so class loading
                    // never fails here and callers always get an allocator.
                    instanceAllocator = new UnsupportedInstanceAllocator();
                }
            }
        }
        INSTANCE = instanceAllocator;
    }

    public abstract Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException;
}
