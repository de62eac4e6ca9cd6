package com.ixvonix.lib;

import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/**
 * An I/O failure that carries an error code and an operation type.
 */
public class NetworkIOException extends DataSourceException {
    
    /** The operation type given at construction; 1 unless passed explicitly. */
    public final int type;
    
    public NetworkIOException() {
        super(2008);
        this.type = 1;
    }
    
    /**
     * @param cause The cause of this {@link NetworkIOException}.
     * @param n The error code, adjusted by {@link #adjustErrorCode(int, int)}.
     * @param n2 The operation type.
     */
    public NetworkIOException(final IOException cause, final int n, final int n2) {
        super(cause, adjustErrorCode(n, n2));
        this.type = n2;
    }
    
    public NetworkIOException(final String message, final IOException cause, final int n) {
        super(message, cause, adjustErrorCode(n, 1));
        this.type = 1;
    }
    
    /**
     * Example: code 2000 with type 1 becomes 2001; any other pair passes through unchanged.
     */
    public static int adjustErrorCode(int n, final int n2) {
        if (n == 2000 && n2 == 1) {
            n = 2001;
        }
        return n;
    }
    
    /** Maps the given {@link IOException} to an error code and wraps it. */
    public static NetworkIOException fromIOException(final IOException ex, final int n) {
        final String message = ex.getMessage();
        int n2;
        // Checks go from most specific to least: timeout, then any other interruption, then a
        // cleartext message, with 2001 as the fallback.
        if (ex instanceof SocketTimeoutException) {
            n2 = 2002;
        }
        else if (ex instanceof InterruptedIOException) {
            n2 = 1004;
        }
        else if (message != null && com.google.common.base.Ascii.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            n2 = 2007;
        }
        else {
            n2 = 2001;
        }
        NetworkIOException exception;
        // The cleartext case gets its own exception type and fixed message, and the given type n
        // is not used.
        if (n2 == 2007) {
            exception = new CleartextTrafficException("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", ex, 2007);
        }
        else {
            exception = new NetworkIOException(ex, n2, n);
        }
        return exception;
    }
}
