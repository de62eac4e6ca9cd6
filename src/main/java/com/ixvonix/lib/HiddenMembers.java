package com.ixvonix.lib;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches a member that a served library class keeps to itself (private, package-private or
 * protected) under its real name, looked up from the object's class upward.
 */
public final class HiddenMembers {
    private HiddenMembers() {
    }

    /** The value of the field name on obj. */
    public static Object field(Object obj, String name) {
        try {
            return declaredField(obj, name).get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field name on obj to value. */
    public static void setField(Object obj, String name, Object value) {
        try {
            declaredField(obj, name).set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method name taking as many arguments as args on obj, and returns its result. */
    public static Object call(Object obj, String name, Object... args) {
        for (Class<?> cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(obj, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // The method's own exception passes through as if it were called directly.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name + " on " + obj.getClass().getName());
    }

    private static Field declaredField(Object obj, String name) {
        for (Class<?> cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Declared further up.
            }
        }
        throw new IllegalStateException("no field " + name + " on " + obj.getClass().getName());
    }
}
