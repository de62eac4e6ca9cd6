/*
 * An exception that carries an integer errorCode beside its message and can chain another
 * ErrorWithCode as its cause.
 */
package com.ixvonix.lib;

public final class ErrorWithCode extends BaseException {
    public final int errorCode;

    public ErrorWithCode(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorWithCode(int errorCode, String message, ErrorWithCode cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ErrorWithCode(int errorCode, String message, int extra) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Without a code, errorCode is -1.
     */
    public ErrorWithCode(String message) {
        super(message);
        this.errorCode = -1;
    }
}
