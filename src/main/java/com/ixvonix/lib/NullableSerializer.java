/*
 * kotlinx.serialization wrapper that makes an inner serializer accept null. Writing emits a
 * not-null mark and then the value, or emits null. Reading uses the mark to choose between
 * decoding a value and returning null. The descriptor wraps the inner serializer's descriptor in a
 * NullableDescriptor.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public final NullableDescriptor descriptor;
    public final KSerializer serializer;

    public NullableSerializer(KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
        this.serializer = kSerializer;
        this.descriptor = new NullableDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The not-null mark has to be read first; it tells a null apart from the start of an
        // encoded value, mirroring the order used in serialize.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : decoder.decodeNull();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact NullableSerializer is equal, and only when the inner serializers are
        // equal; hashCode uses the same inner serializer to stay consistent.
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serializer, ((NullableSerializer) obj).serializer)) {
            return false;
        }
        return true;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }
}
