// Stands in for Smaato's consumer type (the Smaato SDK can't be had): takes one value.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
