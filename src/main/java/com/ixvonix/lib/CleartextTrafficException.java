package com.ixvonix.lib;

import java.io.IOException;

/**
 * A network read that failed because the platform does not permit cleartext HTTP to the host
 * (error code 2007).
 */
public final class CleartextTrafficException extends NetworkIOException {
    public CleartextTrafficException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
