/*
 * Serializer for unsigned shorts under a descriptor named kotlin.UShort, built over the short
 * serializer. serialize unwraps the stored short and writes it, and deserialize reads a short back
 * and wraps it again.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = AppUtils.wrapSerializer("kotlin.UShort", ShortSerializers.INSTANCE);
    }

    public UShortSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The short is written as it is stored, with no range mapping, so its 16 bits round-trip
        // unchanged.
        short s = ((UnsignedShort) obj).value;
        Encoder encoderI = encoder.i(descriptor);
        encoderI.encodeShort(s);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoderW = decoder.w(descriptor);
        short s = decoderW.k();
        return new UnsignedShort(s);
    }
}
