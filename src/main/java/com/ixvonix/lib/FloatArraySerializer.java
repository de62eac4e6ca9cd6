/*
 * Serializes float arrays through the shared primitive array codec, whose base class calls these
 * hooks to size, empty, build, fill and write arrays. The shared instance wraps FloatCodec.
 * Decoding appends each float to a growable FloatArrayBuffer. Encoding writes the first count
 * elements in index order.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class FloatArraySerializer extends PrimitiveArrayCodec {
    public static final FloatArraySerializer instance = new FloatArraySerializer(FloatCodec.INSTANCE);

    public FloatArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        float[] collectionSize = (float[]) obj;
        NullChecks.checkParameter(collectionSize, "<this>");
        return collectionSize.length;
    }

    @Override
    public final void readElement(SerialElementDecoder compositeDecoder, int i, Object obj, boolean z) {
        FloatArrayBuffer builder = (FloatArrayBuffer) obj;
        NullChecks.checkParameter(builder, "builder");
        float decodeFloatElement = compositeDecoder.decodeFloatElement(this.descriptor, i);
        // Room must be ensured before the store. The float then goes at the old size, which is
        // bumped; for example, size 3 stores at index 3 and becomes 4.
        ArrayBuilderBase.ensureRoom(builder);
        float[] fArr = builder.values;
        int i2 = builder.size;
        builder.size = i2 + 1;
        fArr[i2] = decodeFloatElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] toBuilder = (float[]) obj;
        NullChecks.checkParameter(toBuilder, "<this>");
        FloatArrayBuffer builder = new FloatArrayBuffer();
        // The buffer starts out holding the given array, with size equal to its length, so decoded
        // elements are appended after the existing ones.
        builder.values = toBuilder;
        builder.size = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(Decoder3 encoder, Object obj, int i) {
        float[] content = (float[]) obj;
        NullChecks.checkParameter(encoder, "encoder");
        NullChecks.checkParameter(content, "content");
        // Only the first i elements are written, so i must not exceed content.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(this.descriptor, i2, content[i2]);
        }
    }
}
