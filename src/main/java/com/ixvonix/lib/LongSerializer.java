/*
 * Converts long values for kotlinx.serialization through one shared instance. Values are written
 * with encodeLong and read back from the decoder as a boxed Long. Both directions report the same
 * primitive descriptor named kotlin.Long.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", DescriptorKinds.LONG);

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        // Boxes the decoder's primitive result so it fits the Object-typed interface method.
        return Long.valueOf(decoder.i());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Accepts any Number and narrows it with longValue, so a Double 3.9 is written as 3. A
        // non-Number throws ClassCastException.
        encoder.encodeLong(((Number) value).longValue());
    }
}
