/*
 * Okio source wrapper that stores the last exception thrown by read in lastException, then
 * rethrows it unchanged.
 */
package com.ixvonix.lib;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionRecordingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionRecordingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            // The field is never cleared, so a later successful read still leaves the earlier
            // exception in place.
            this.lastException = e;
            throw e;
        }
    }
}
