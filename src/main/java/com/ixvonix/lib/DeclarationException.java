package com.ixvonix.lib;

/**
 * A stored value or variable whose declaration can't be read; reason tells why (2: unknown type,
 * 0: not told).
 */
public final class DeclarationException extends Exception {
    public final int reason;

    public DeclarationException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    public DeclarationException(String message, Throwable cause) {
        this(message, cause, 0);
    }
}
