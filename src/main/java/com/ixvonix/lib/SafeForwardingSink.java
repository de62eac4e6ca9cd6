/*
 * Okio sink wrapper that turns I/O failures in the delegate into a callback. close, flush and
 * write catch IOException, set hasFailed and pass the exception to onError instead of throwing.
 * Once hasFailed is set, later writes consume the bytes from the buffer without forwarding them,
 * so the caller's buffer still drains.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class SafeForwardingSink extends ForwardingSink {
    /**
     * Stays true once set; no method resets it.
     */
    public boolean hasFailed;
    public final LambdaDispatcher onError;

    public SafeForwardingSink(Sink sink, LambdaDispatcher onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(Buffer buffer, long j) throws EOFException {
        // After a failure the data is discarded instead of written
        if (this.hasFailed) {
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }
}
