/*
 * A coroutine context key that identifies entries by their mutex object. Two keys are equal when
 * their mutex fields are equal, so separately created keys for the same mutex address the same
 * context slot.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext.Key;
import com.ixvonix.lib.ResultReceiver2;

import java.util.Objects;

public final class ReentrantMutexContextKey implements Key {
    public final ResultReceiver2 mutex;

    public ReentrantMutexContextKey(ResultReceiver2 mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReentrantMutexContextKey)) {
            return false;
        }
        ReentrantMutexContextKey other = (ReentrantMutexContextKey) o;
        if (!Objects.equals(mutex, other.mutex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on mutex, which keeps it consistent with equals. The mutex must
        // not be null here, or this call throws a NullPointerException.
        return mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "ReentrantMutexContextKey(mutex=" + mutex + ")";
    }
}
