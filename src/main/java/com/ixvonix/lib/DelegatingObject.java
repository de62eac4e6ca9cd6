package com.ixvonix.lib;

// toString() forwards to the delegate.
public abstract class DelegatingObject {
    public abstract Object delegate();

    @Override
    public String toString() {
        // delegate() must not return null, or toString throws NullPointerException.
        return delegate().toString();
    }
}
