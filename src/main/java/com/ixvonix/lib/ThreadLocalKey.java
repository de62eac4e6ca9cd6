/*
 * Coroutine context key defined by a ThreadLocal: two keys built from the same ThreadLocal compare
 * equal and hash alike, so either one finds the same context element.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext.Key;

public final class ThreadLocalKey implements Key {

    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey other = (ThreadLocalKey) o;
        // Equality depends only on the wrapped ThreadLocal, which keeps it consistent with
        // hashCode.
        if (!Intrinsics.c(threadLocal, other.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }

}
