/*
 * Parse failure built from the JsonSource it came from and a message, both passed unchanged to
 * ParseFailureException.
 */
package com.ixvonix.lib;

public final class NamedKeyException extends ParseFailureException {
    private static final long serialVersionUID = 1;

    public NamedKeyException(JsonSource reader, String message) {
        super(reader, message);
    }
}
