package com.ixvonix.lib;

/**
 * The state a continuation is resumed with when its result is a failure: the cause, and whether it
 * has already been handled.
 */
public class FailedCompletion {
    public final Throwable cause;
    public boolean handled;

    public FailedCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}
