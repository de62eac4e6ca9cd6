/*
 * IOException carrying only a message, with no cause attached.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class ResponseIOException extends IOException {
    public ResponseIOException(String message) {
        super(message);
    }
}
