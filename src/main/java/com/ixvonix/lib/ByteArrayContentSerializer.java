/*
 * Serializes byte arrays one element at a time for kotlinx.serialization by supplying the
 * byte-specific steps to the generic array serializer. When decoding, toBuilder wraps an array in
 * a growable ByteListBuilder, readElement appends each decoded byte, and empty supplies the
 * zero-length starting array. When encoding, writeContent walks the array and writes each byte at
 * its index.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class ByteArrayContentSerializer extends ArrayContentSerializer {
    /**
     * The shared instance is built on the byte element serializer, so the inherited descriptor
     * describes byte elements.
     */
    public static final ByteArrayContentSerializer INSTANCE = new ByteArrayContentSerializer(ByteElementSerializer.INSTANCE);

    public ByteArrayContentSerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        byte[] bytes = (byte[]) obj;
        NullChecks.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj, boolean checkIndex) {
        ByteListBuilder builder = (ByteListBuilder) obj;
        NullChecks.checkNotNullParameter(builder, "builder");
        byte value = decoder.decodeByteElement(descriptor, index);
        // Capacity is ensured before the write because position indexes straight into the buffer,
        // and the buffer field is read only after this call.
        ArrayBuilderBase.ensureDefaultCapacity(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        NullChecks.checkNotNullParameter(bytes, "<this>");
        ByteListBuilder builder = new ByteListBuilder();
        builder.buffer = bytes;
        // Position starts at the existing length so that decoded bytes are appended after the
        // original contents, and capacity for 10 is requested before any append.
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        byte[] content = (byte[]) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(content, "content");
        // Only the first size bytes are written, and size comes from the caller rather than from
        // content.length.
        for (int index = 0; index < size; index++) {
            byte value = content[index];
            encoder.encodeByteElement(this.descriptor, index, value);
        }
    }
}
