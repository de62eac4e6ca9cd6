package com.ixvonix.lib

import kotlin.coroutines.Continuation

/**
 * A continuation that describes itself: its toString names what it wraps, so debug strings use it
 * as it is rather than the class name and identity.
 */
abstract class ContinuationBase<in T> : Continuation<T> {
    abstract override fun toString(): String
}
