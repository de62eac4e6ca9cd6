/*
 * Abstract base whose single method receives a coroutine Continuation together with a result
 * object.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public abstract class ResultHandler {
    public abstract void onResult(Continuation continuation, Object obj);
}
