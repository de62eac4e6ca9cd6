/*
 * Serializes an UnsignedShortArray through its backing short array, writing one inline short
 * element per index. Reading goes through a growable UnsignedShortArrayBuilder: toBuilder seeds
 * the builder from an existing array, and readElement appends each decoded value at the builder's
 * position. Writing emits the first size elements in order.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class UnsignedShortArraySerializer extends PrimitiveArrayBaseSerializer {
    public static final UnsignedShortArraySerializer INSTANCE = new UnsignedShortArraySerializer(UnsignedShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object array) {
        short[] values = ((UnsignedShortArray) array).storage;
        ParameterChecks.checkNotNull(values, "$this$collectionSize");
        return values.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builderObject, boolean checkIndex) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) builderObject;
        ParameterChecks.checkNotNull(builder, "builder");
        // Each element is decoded as a plain short through an inline decoder for this descriptor
        // and index.
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        // growIfNeeded runs before the store at position, and position then advances by one; for
        // example, position 3 stores at buffer[3] and leaves position at 4.
        ArrayBuilders.growIfNeeded(builder);
        short[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] values = ((UnsignedShortArray) array).storage;
        ParameterChecks.checkNotNull(values, "$this$toBuilder");
        UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        builder.buffer = values;
        // Setting position to the array's length makes elements read next land after the existing
        // ones.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new UnsignedShortArray(new short[0]);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object array, int size) {
        short[] values = ((UnsignedShortArray) array).storage;
        ParameterChecks.checkNotNull(encoder, "encoder");
        // size must not exceed the backing array's length, because values is indexed directly.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(this.descriptor, index).encodeShort(values[index]);
        }
    }

    public UnsignedShortArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
