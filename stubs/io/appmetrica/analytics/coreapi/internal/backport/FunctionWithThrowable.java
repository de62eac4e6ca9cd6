// Stands in for AppMetrica's function type (the AppMetrica SDK can't be had).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<T, R> {
    R apply(T value) throws Throwable;
}
