/*
 * Immutable holder for a Throwable: a null argument throws at construction, and finishFailure is
 * one shared instance for a failure while finishing a future.
 */
package com.ixvonix.lib;

public final class Failure2 {

    public final Throwable exception;

    public Failure2(Throwable th) {
        th.getClass();
        this.exception = th;
    }

    public static final Failure2 finishFailure = new Failure2(new FailureMessage("Failure occurred while trying to finish a future.", 0));
}
