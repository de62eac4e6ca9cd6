/*
 * Outgoing body backed by an in-memory byte array. It reports the array's length and a media type,
 * and falls back to ContentTypes.defaultType when the given type is null.
 */
package com.ixvonix.lib;

public final class ByteArrayBody extends OutgoingBody {
    public final Object bytes;
    public final long length;
    public final BodyContentType mediaType;

    public ByteArrayBody(BodyContentType mediaType, Object obj) {
        this.bytes = obj;
        if (mediaType == null) {
            BodyContentType defaultType = ContentTypes.defaultType;
            mediaType = ContentTypes.defaultType;
        }
        this.mediaType = mediaType;
        // obj must be a byte[], or this cast throws ClassCastException. The length is fixed when
        // the body is constructed.
        this.length = ((byte[]) obj).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.length);
    }

    @Override
    public final BodyContentType getMediaType() {
        return this.mediaType;
    }

    @Override
    public final byte[] toBytes() {
        return (byte[]) this.bytes;
    }
}
