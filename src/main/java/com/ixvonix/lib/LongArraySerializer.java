/*
 * Serializes long[] through the shared array-serializer base. writeContent encodes the first size
 * elements by index. Decoding goes through a LongArrayBuilder that readElement appends to, and
 * toBuilder wraps an existing array so appended elements follow its current contents. empty()
 * gives a zero-length array, and INSTANCE is a shared instance built over LongElementSerializer.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends ArraySerializerBase
{
    public static final LongArraySerializer INSTANCE;
    
    static {
        INSTANCE = new LongArraySerializer(LongElementSerializer.INSTANCE);
    }
    
    @Override
    public final int collectionSize(final Object o) {
        long[] array = (long[])o;
        return array.length;
    }
    
    @Override
    public final void readElement(final ElementDecoder decoder, final int index, final Object o, final boolean checkIndex) {
        final LongArrayBuilder builder = (LongArrayBuilder)o;
        long value = decoder.decodeLongElement(descriptor, index);
        // Capacity is checked before the write because position is then used as the slot and
        // advanced. The index argument only selects what to decode, so elements are placed in
        // arrival order.
        ArrayBuilderSupport.growIfNeeded(builder);
        int position = builder.position++;
        builder.buffer[position] = value;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        long[] array = (long[])o;
        final LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = array;
        // position starts at the array length, so decoded elements are appended after the existing
        // ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }
    
    @Override
    public final Object empty() {
        return new long[0];
    }
    
    @Override
    public final void writeContent(final ElementEncoder encoder, final Object o, final int size) {
        final long[] array = (long[])o;
        for (int i = 0; i < size; ++i) {
            final long value = array[i];
            encoder.encodeLongElement(descriptor, i, value);
        }
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
