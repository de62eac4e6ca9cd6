/*
 * Checks the error code that NetworkIOException.fromIOException assigns to each kind of
 * IOException.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class NetworkIOExceptionTest {
    @Test
    public void ioFailuresMapToTheirErrorCodes() {
        // SocketTimeoutException is a subclass of InterruptedIOException, so the timeout check has
        // to come first for a timeout to get 2002 instead of 1004.
        assertEquals(2002, NetworkIOException.fromIOException(new SocketTimeoutException(), 1).reason);
        assertEquals(1004, NetworkIOException.fromIOException(new InterruptedIOException(), 1).reason);
        // An IOException of no special type, and with no recognised message, gets 2001.
        assertEquals(2001, NetworkIOException.fromIOException(new IOException("reset"), 1).reason);

        // The cleartext case is recognised from the message text alone and yields the
        // CleartextTrafficException subclass with code 2007.
        NetworkIOException cleartext = NetworkIOException.fromIOException(
                new IOException("Cleartext HTTP traffic to example.com not permitted"), 1);
        assertTrue(cleartext instanceof CleartextTrafficException);
        assertEquals(2007, cleartext.reason);
    }
}
