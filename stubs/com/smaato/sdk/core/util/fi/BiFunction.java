// Stands in for Smaato's two-argument function type (the Smaato SDK can't be had).
package com.smaato.sdk.core.util.fi;

public interface BiFunction<T, U, R> {
    R apply(T first, U second);
}
