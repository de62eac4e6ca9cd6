package com.ixvonix.lib;

/** A resource that is closed when the work using it ends, normally or not. */
public interface ClosableResource {
    void close();
}
