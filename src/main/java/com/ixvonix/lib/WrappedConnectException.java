/*
 * ConnectException that keeps a separate cause and returns it from getCause, since
 * ConnectException has no constructor that takes one.
 */
package com.ixvonix.lib;

import java.net.ConnectException;

public final class WrappedConnectException extends ConnectException {
    public final Throwable cause;

    public WrappedConnectException(String str, Throwable th) {
        super(str);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
