// Stands in for Smaato's predicate type (the Smaato SDK can't be had).
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
