// Stands in for the Verve Atom SDK's consumer interface (the SDK can't be had): takes one value.
package com.verve.atom.sdk.utils.fi;

public interface AtomConsumer<T> {
    void accept(T value);
}
