package com.ixvonix.lib;

/**
 * Gives access to the context that coroutines launched in this scope run with.
 */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
