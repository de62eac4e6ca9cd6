// Stands in for Smaato SDK's com.smaato.sdk.video.fi.NonNullConsumer (the SDK can't be had): a
// consumer of a non-null value.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
