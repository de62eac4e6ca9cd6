package com.ixvonix.lib;

/** Watches the main thread's looper only. */
public final class MainThreadContext extends ThreadContext {
    @Override
    public boolean isMainThread() {
        return true;
    }

    @Override
    public boolean isBackground() {
        return false;
    }
}
