// Stands in for a callback of the Facebook SDK's internals under its minified name (the SDK
// can't be had): told whether a feature is on.
package com.facebook.internal;

public interface o {
    void c(boolean enabled);
}
