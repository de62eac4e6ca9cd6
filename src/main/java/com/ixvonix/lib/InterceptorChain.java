package com.ixvonix.lib;

/**
 * The state of an image request as it passes through the loader's interceptors: whether its
 * placeholder came from the memory cache.
 */
public final class InterceptorChain {
    public final boolean isPlaceholderCached;

    public InterceptorChain(boolean isPlaceholderCached) {
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
