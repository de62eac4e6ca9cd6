/*
 * Init outcome that carries an InitErrorType value.
 */
package com.moloco.sdk.internal.services.init;

public final class InitError extends InitOutcome {
    public final InitErrorType errorType;

    public InitError(InitErrorType initErrorType) {
        this.errorType = initErrorType;
    }
}
