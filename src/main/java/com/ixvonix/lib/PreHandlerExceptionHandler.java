/*
 * Coroutine context element that handles an exception by passing it, with the current thread, to
 * the uncaught-exception pre-handler that Thread exposes. On API levels outside the gated range it
 * does nothing. The reflective lookup is done once and cached in _preHandler.
 */
package com.ixvonix.lib;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    @Nullable
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(SingletonInstance.INSTANCE);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable th) {
        Object obj;
        try {
            Method method = null;
            // On API 26-27, forward to Thread's hidden uncaught-exception pre-handler, if present.
            if (Build.VERSION.SDK_INT >= 26 && 26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
                if (this._preHandler != this) {
                    obj = this._preHandler;
                } else {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // A method that exists but is not both public and static is treated as
                        // missing.
                        if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                            method = declaredMethod;
                        }
                    } catch (Throwable ignored) {
                    }
                    this._preHandler = method;
                    obj = method;
                }
                Method method2 = (Method) obj;
                Object invoke = method2 != null ? method2.invoke(null, new Object[0]) : null;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable th2) {
            // Errors from invoke or from the handler are rethrown unchanged, checked ones
            // included, without a throws clause.
            throw sneakyThrow(th2);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
