package com.ixvonix.lib;

import kotlin.Result;

/**
 * Reads a kotlin.Result value as a continuation receives it (a failure is the Result.Failure that
 * FlowUtils.createFailure makes).
 */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    // The failure's exception, or null for a success value.
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
