/*
 * Stream request that sends a fixed byte payload. The constructor wires a reader over the resource
 * source and a wrapper that pairs the payload with a token provider, and body returns the payload
 * wrapped. Streaming is always reported as true.
 */
package com.ixvonix.lib;

public final class EncryptedStreamRequest extends AbstractStreamRequest {

    public final boolean supportsStreaming;

    public final byte[] payload;

    public EncryptedStreamRequest(ClientHolder clientHolder, ResourceSource resourceSource, TokenProvider tokenProvider, byte[] payload) {
        super(clientHolder);

        Intrinsics.j(clientHolder, "client");
        this.payload = payload;
        this.reader = new StreamReader(this, resourceSource);
        this.wrapper = new RequestWrapper2(this, payload, tokenProvider);
        this.supportsStreaming = true;
    }

    @Override
    public boolean isStreaming() {
        return this.supportsStreaming;
    }

    @Override
    public Object body() {
        return ByteArrayUtils.wrap(this.payload);
    }

}
