/*
 * Serializes short arrays with kotlinx.serialization. Decoding appends each element to a growable
 * ShortArrayAccumulator, and encoding writes the first size elements one by one. An empty array is
 * the default value, and everyone shares the single INSTANCE built on ShortCodec.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArrayCodec {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortCodec.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        short[] array = (short[])obj;
        Intrinsics.j(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(SerialElementDecoder decoder, int index, Object container, boolean checkIndex) {
        ShortArrayAccumulator builder = (ShortArrayAccumulator)container;
        Intrinsics.j(builder, "builder");
        // Reads one element, makes sure the buffer has room, stores the element at position and
        // then advances position. Two reads into an empty builder fill slots 0 and 1, leaving
        // position at 2.
        short element = decoder.decodeShortElement(descriptor, index);
        PrimitiveArrayAccumulator.ensureCapacityDefault(builder);
        short[] content = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        content[position] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = (short[])obj;
        Intrinsics.j(array, "<this>");
        ShortArrayAccumulator builder = new ShortArrayAccumulator();
        // The incoming array becomes the buffer itself, and position is set to its length. New
        // elements are therefore appended after the existing ones; a 3-element array takes its
        // next element at index 3.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(Decoder3 encoder, Object obj, int size) {
        short[] array = (short[])obj;
        Intrinsics.j(encoder, "encoder");
        Intrinsics.j(array, "content");
        // Writes indexes 0 to size - 1. A size larger than the array's length throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < size; ++i) {
            short element = array[i];
            encoder.encodeShortElement(descriptor, i, element);
        }
    }

    public ShortArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
