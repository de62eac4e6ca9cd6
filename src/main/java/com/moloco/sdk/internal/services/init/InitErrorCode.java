/*
 * Init outcome that carries a plain integer code instead of an InitErrorType.
 */
package com.moloco.sdk.internal.services.init;

public final class InitErrorCode extends InitOutcome {
    public final int code;

    public InitErrorCode(int i) {
        this.code = i;
    }
}
