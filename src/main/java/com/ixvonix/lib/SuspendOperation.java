package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * A suspending operation that a SuspendContinuation re-enters when it resumes: a null input makes
 * it take its inputs from the continuation.
 */
public interface SuspendOperation {
    Object perform(Object input, Continuation continuation);
}
