/*
 * An AppException subtype that can be created with or without a message.
 */
package com.ixvonix.lib;

public final class ErrorWithMessage extends AppException {
    public ErrorWithMessage() {
    }

    public ErrorWithMessage(String str) {
        super(str);
    }
}
