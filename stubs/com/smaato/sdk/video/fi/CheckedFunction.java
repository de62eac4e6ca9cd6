// Stands in for Smaato's video function type (the Smaato SDK can't be had).
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value);
}
