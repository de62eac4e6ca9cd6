/*
 * Request view built from RequestData. Method, URL, headers and attributes are taken as references
 * once, at construction. The coroutine context is read from the owning call each time it is
 * requested.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class RequestWrapper implements ClientRequest {

    public final ClientCall scope;

    public final RequestMethod method;

    public final RequestUrl url;

    public final HeaderValues headers;

    public final RequestAttributes attributes;

    public RequestWrapper(ClientCall scope, RequestData data) {
        this.scope = scope;
        this.method = data.method;
        this.url = data.url;
        this.headers = data.headers;
        this.attributes = data.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final RequestMethod getMethod() {
        return this.method;
    }

    @Override
    public final RequestUrl getUrl() {
        return this.url;
    }

    @Override
    public final RequestAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final HeaderMap getHeaders() {
        // Returns the stored HeaderValues, exposed through the HeaderMap type that this override
        // declares.
        return this.headers;
    }
}
