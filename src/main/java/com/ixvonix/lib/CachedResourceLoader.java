package com.ixvonix.lib;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Loads a resource through a cache as a suspending call; its continuation (ContinuationImpl) calls
 * load again with null arguments when it resumes, and load then reads them from the continuation.
 */
public interface CachedResourceLoader {
    Object load(String cacheKey, Context context, Object request, Continuation continuation);
}
