package com.ixvonix.lib;

/**
 * Base of DefaultDispatcher: keeps the number its subclass is built with.
 */
public abstract class BaseDispatcher {
    public final int mode;

    public BaseDispatcher(int mode) {
        this.mode = mode;
    }
}
