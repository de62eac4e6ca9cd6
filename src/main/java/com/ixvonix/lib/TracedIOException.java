/*
 * An IOException that carries an optional input location and an optional NumberFormatException
 * cause. getMessage replaces a null message with "N/A" and appends the location when there is one.
 * toString combines the class name with that full message.
 */
package com.ixvonix.lib;

import java.io.IOException;

public abstract class TracedIOException extends IOException {
    static final long serialVersionUID = 123;
    public final InputLocation location;

    public TracedIOException(String message, InputLocation location, NumberFormatException cause) {
        super(message);
        // initCause is called only for a non-null cause, so the cause stays unset otherwise.
        if (cause != null) {
            initCause(cause);
        }
        this.location = location;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (message == null) {
            message = "N/A";
        }
        InputLocation location = this.location;
        if (location == null) {
            return message;
        }
        // For example, the message "bad number" with a location becomes "bad number", then a
        // newline, then " at " and the location's string.
        StringBuilder sb = new StringBuilder(100);
        sb.append(message);
        if (location != null) {
            sb.append("\n at ");
            sb.append(location.toString());
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getMessage();
    }
}
