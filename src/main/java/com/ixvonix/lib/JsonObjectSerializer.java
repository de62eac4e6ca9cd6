/*
 * KSerializer singleton that handles values as a Map. deserialize runs iN0.d on the decoder,
 * decodes a Map with the serializer from Tw0.a(wr0.a) and wraps it in c. serialize runs iN0.e on
 * the encoder, then writes the value with a serializer obtained the same way. getDescriptor
 * returns the single Tr0.b descriptor.
 */
package com.ixvonix.lib;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonObjectSerializer implements KSerializer {
    public static final Tr0 descriptor;
    public static final JsonObjectSerializer instance;

    static {
        JsonObjectSerializer jsonObjectSerializer = new JsonObjectSerializer();
        instance = jsonObjectSerializer;
        descriptor = Tr0.b;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        iN0.d(decoder);
        U81 companion = U81.a;
        return new kotlinx.serialization.json.c((Map) Tw0.a(wr0.a).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        kotlinx.serialization.json.c jsonObject = (kotlinx.serialization.json.c) obj;
        dq0.j(jsonObject, "value");
        iN0.e(encoder);
        U81 companion = U81.a;
        Tw0.a(wr0.a).serialize(encoder, jsonObject);
    }
}
