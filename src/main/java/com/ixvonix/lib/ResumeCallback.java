package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended caller when the work it waits for ends: the continuation is set when the
 * caller suspends; a failure resumes it with the throwable (LambdaDispatcher kind 3).
 */
public final class ResumeCallback {
    public final Object owner;
    public Continuation continuation;

    public ResumeCallback(Object owner) {
        this.owner = owner;
    }
}
