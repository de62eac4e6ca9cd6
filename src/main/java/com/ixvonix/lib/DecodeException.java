/*
 * Checked exception that records which Format2 value was being decoded when it was raised, built
 * from either a SinkError cause or a plain message.
 */
package com.ixvonix.lib;

public final class DecodeException extends Exception {
    public final Format2 source;

    public DecodeException(SinkError sinkError, Format2 format2) {
        super(sinkError);
        this.source = format2;
    }

    public DecodeException(String message, Format2 format2) {
        super(message);
        this.source = format2;
    }
}
