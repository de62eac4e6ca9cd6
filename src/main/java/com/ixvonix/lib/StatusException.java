/*
 * An exception carrying a cause and an int code, both handed to CodedException.
 */
package com.ixvonix.lib;

public final class StatusException extends CodedException {
    public StatusException(Exception exc, int code) {
        super(exc, code);
    }
}
