/*
 * A kotlinx.serialization serializer for Short values, sharing one primitive descriptor named
 * "kotlin.Short" and one instance.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final SerialDescriptorImpl descriptor = new SerialDescriptorImpl("kotlin.Short", PrimitiveKind.SHORT);
    public static final ShortSerializer INSTANCE = new ShortSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding returns the read short boxed as a Short.
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed to 16 bits, so an Integer 70000 is written as 4464.
        short shortValue = ((Number) obj).shortValue();
        encoder.encodeShort(shortValue);
    }
}
