/*
 * Wraps another TokenProvider but replaces two of its parts: getRequest returns the given
 * StreamRequest and getTransport returns the given BufferedTransport. Payloads, response, status
 * and headers are read from the delegate on every call, so they track it. The coroutine context,
 * by contrast, is copied once at construction.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class RequestWrapper3 extends TokenProvider {
    public final TokenProvider delegate;
    public final StreamRequest config;
    public final BufferedTransport transport;
    public final CoroutineContext context;

    @Override
    public final AbstractStreamRequest getRequest() {
        return this.config;
    }

    @Override
    public final ContentTransport getTransport() {
        return this.transport;
    }

    @Override
    public final Payload getPrimaryPayload() {
        return this.delegate.getPrimaryPayload();
    }

    @Override
    public final Payload getSecondaryPayload() {
        return this.delegate.getSecondaryPayload();
    }

    @Override
    public final ResponseInfo getResponse() {
        return this.delegate.getResponse();
    }

    @Override
    public final StatusInfo getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final HeaderValues getHeaders() {
        return this.delegate.getHeaders();
    }

    public RequestWrapper3(final StreamRequest config, final BufferedTransport transport, final TokenProvider delegate) {
        super();
        this.config = config;
        this.transport = transport;
        this.delegate = delegate;
        // Read once here, so getCoroutineContext keeps returning this value even if the delegate
        // later reports another.
        this.context = delegate.getCoroutineContext();
    }
}
