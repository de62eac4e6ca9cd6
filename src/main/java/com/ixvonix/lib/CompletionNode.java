package com.ixvonix.lib;

/**
 * A handler that a job calls when it completes (or, if handlesCancelling, already when it starts
 * cancelling), with the cause, or null for a normal completion.
 */
public abstract class CompletionNode {
    public abstract boolean handlesCancelling();

    public abstract void onCompletion(Throwable cause);
}
