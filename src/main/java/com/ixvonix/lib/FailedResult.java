package com.ixvonix.lib;

/** What a channel's trySend answers when it did not take the element; cause is null when full. */
public class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failed(" + cause + ")";
    }
}
