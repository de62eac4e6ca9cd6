/*
 * Single-instance encoder that writes a holder's storage metrics as one field through the encoder
 * context.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ValueEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        // The ProtoField map gives the field tag 1. The descriptor is built once, when the class
        // is initialized.
        HashMap map = BundleFactory.mapOf(ProtoField.class, new ProtoFieldTag(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", com.facebook.g.b(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any other value or context type fails the cast with a ClassCastException.
        StorageMetricsHolder holder = (StorageMetricsHolder) value;
        EncoderContext encoderContext = (EncoderContext) context;
        StorageMetrics storageMetrics = holder.storageMetrics;
        encoderContext.add(storageMetricsDescriptor, storageMetrics);
    }
}
