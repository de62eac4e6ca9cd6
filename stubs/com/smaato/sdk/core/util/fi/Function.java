// Stands in for Smaato's function type (the Smaato SDK can't be had).
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
