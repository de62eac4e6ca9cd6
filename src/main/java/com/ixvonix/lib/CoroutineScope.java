/*
 * Interface for an object that exposes the coroutine context it runs in.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
