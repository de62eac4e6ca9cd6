// Stands in for the callback type of the "renlarix" ad SDK (renamed in this app; the SDK can't be
// had): takes one value.
package com.renlarix.sdk.internal;

public interface Callback<T> {
    void call(T value);
}
