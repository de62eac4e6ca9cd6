/*
 * Implements ClientResponse for two sources, chosen by constructor. Mode 0 copies its fields from
 * live ResponseData. Mode 1 copies status, version, times and headers from an existing response
 * and pairs them with a saved call and a body held as bytes. The getters switch on mode, and the
 * field names do not match their contents: clientConfig holds the status, responseBody the
 * version, and attributes and headers the request and response times.
 */
package com.ixvonix.lib;

/**
 * Client response built either from live response data (mode 0) or from a saved call with its body bytes (mode 1).
 */
public final class RequestWrapper2 extends ClientResponse {

    public final int mode;

    public final ClientCall request;

    public final CoroutineContext context;

    public final StatusCode clientConfig;

    public final ProtocolVersion responseBody;

    public final Timestamp attributes;

    public final Timestamp headers;

    /**
     * callData and bodyBytes swap roles by mode: in mode 0, callData is the body channel and
     * bodyBytes the headers; in mode 1 it is the reverse, and getContent and getHeaders follow
     * that.
     */
    public final Object callData;

    public final Object bodyBytes;

    public RequestWrapper2(final ClientCall call, final ResponseData data) {
        super();
        this.mode = 0;
        this.request = call;
        this.context = data.callContext;
        this.clientConfig = data.statusCode;
        this.responseBody = data.version;
        this.attributes = data.requestTime;
        this.headers = data.responseTime;
        ContentChannel body = data.body;
        if (body == null) {
            body = null;
        }
        // A response with no body is given the empty channel from ContentChannelCompanion instead
        // of null.
        if (body == null) {
            ContentChannel.Companion.getClass();
            body = (ContentChannel) ContentChannelCompanion.emptyChannel.getValue();
        }
        this.callData = body;
        this.bodyBytes = data.headers;
    }

    public RequestWrapper2(final SavedClientCall call, final byte[] bytes, final ClientResponse source) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(call, "call");
        this.request = call;

        // Adding the job with plus replaces any Job already in the source's coroutine context, so
        // the copy runs under its own job rather than the original's.
        CompletableJob job = EmptyArray.createJob();
        this.clientConfig = source.getStatus();
        this.responseBody = source.getVersion();
        this.attributes = source.getRequestTime();
        this.headers = source.getResponseTime();
        this.callData = source.getHeaders();
        this.context = source.getCoroutineContext().plus(job);
        // The body is rebuilt from the given bytes rather than taken from source, so the saved
        // response reads its content from that array.
        this.bodyBytes = ContentChannels.fromBytes(bytes);
    }

    @Override
    public final ClientCall getCall() {
        switch (mode) {
            case 0:
                return request;
            default:
                return (SavedClientCall) request;
        }
    }

    @Override
    public final ContentChannel getContent() {
        switch (mode) {
            case 0:
                return (ContentChannel) callData;
            default:
                return (BytesContentChannel) bodyBytes;
        }
    }

    @Override
    public final Timestamp getRequestTime() {
        switch (mode) {
            case 0:
                return attributes;
            default:
                return attributes;
        }
    }

    @Override
    public final Timestamp getResponseTime() {
        switch (mode) {
            case 0:
                return headers;
            default:
                return headers;
        }
    }

    @Override
    public final StatusCode getStatus() {
        switch (mode) {
            case 0:
                return clientConfig;
            default:
                return clientConfig;
        }
    }

    @Override
    public final ProtocolVersion getVersion() {
        switch (mode) {
            case 0:
                return responseBody;
            default:
                return responseBody;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (mode) {
            case 0:
                return context;
            default:
                return context;
        }
    }

    @Override
    public final HeaderMap getHeaders() {
        switch (mode) {
            case 0:
                return (ResponseHeaderMap) bodyBytes;
            default:
                return (HeaderMap) callData;
        }
    }

}
