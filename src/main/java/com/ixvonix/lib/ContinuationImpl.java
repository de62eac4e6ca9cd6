/*
 * Continuation passed to CachedResourceLoader.load, holding a result, a cache key, a context and a
 * resume state; invokeSuspend re-enters load on resume.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CachedResourceLoader owner;
    public Object result;
    public String cacheKey;
    public Context context;
    public int resumeState;

    public ContinuationImpl(CachedResourceLoader owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of resumeState as a flag before calling load again with null arguments
        // and this continuation.
        resumeState |= Integer.MIN_VALUE;
        return owner.load(null, null, null, this);
    }
}
