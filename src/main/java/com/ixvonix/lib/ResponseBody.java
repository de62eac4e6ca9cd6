/*
 * Exposes a response body as channel content, with its length taken from the Content-Length header
 * and a content type that falls back to MimeTypes.DEFAULT when none is given. Kind 0, built from a
 * RequestHolder, holds a ReadChannel and returns it. Kind 1, built from a RequestBuilder2, holds
 * an InputStream that openChannel copies into a new channel.
 */
package com.ixvonix.lib;

import java.io.InputStream;

public final class ResponseBody extends ChannelContent {
    public final int kind;
    public final Object body;
    public final Long contentLength;
    public final MimeType contentType;

    @Override
    public final Long getContentLength() {
        switch (kind) {
            case 0:
                return this.contentLength;
            default:
                return this.contentLength;
        }
    }

    @Override
    public final MimeType getContentType() {
        switch (kind) {
            case 0:
                return this.contentType;
            default:
                return this.contentType;
        }
    }

    @Override
    public final ReadChannel openChannel() {
        switch (kind) {
            case 0:
                // The cast assumes the kind 0 constructor was given a ReadChannel, and the same
                // channel object is returned on every call.
                return (ReadChannel) this.body;
            default:
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                BufferPool pool = BufferPools.DEFAULT;
                // Each call starts a new writer on the I/O dispatcher reading the stream through
                // the default buffer pool, so opening twice reads from the same stream twice.
                return ByteArrayUtils.startWriter(ScopeHolder.scope, ioDispatcher, true, new StreamReadTask(pool, (InputStream) this.body, null)).channel;
        }
    }

    public ResponseBody(RequestHolder requestHolder, MimeType type, Object body) {
        this.kind = 0;
        MimeType resolvedType;
        this.body = body;
        // The holder's request field must be a RequestBuilder2, or the cast throws.
        com.facebook.shimmer.c headers = ((RequestBuilder2) requestHolder.request).headers;
        String length = headers.j("Content-Length");
        // The header is parsed as a decimal long, so "1024" gives 1024; a missing header leaves
        // the length null, and a non-numeric value makes the constructor throw
        // NumberFormatException.
        this.contentLength = length != null ? Long.valueOf(Long.parseLong(length)) : null;
        if (type != null) {
            resolvedType = type;
        } else {
            resolvedType = MimeTypes.DEFAULT;
        }
        this.contentType = resolvedType;
    }

    public ResponseBody(RequestBuilder2 requestHolder, MimeType type, Object body) {
        this.kind = 1;
        MimeType resolvedType;
        this.body = body;
        com.facebook.shimmer.c headers = requestHolder.headers;
        String length = headers.j("Content-Length");
        this.contentLength = length != null ? Long.valueOf(Long.parseLong(length)) : null;
        if (type != null) {
            resolvedType = type;
        } else {
            resolvedType = MimeTypes.DEFAULT;
        }
        this.contentType = resolvedType;
    }
}
