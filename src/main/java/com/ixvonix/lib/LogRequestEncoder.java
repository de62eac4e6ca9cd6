/*
 * Shared stateless encoder that writes a log batch as one field, logRequest, holding its requests
 * list; the value must be a LogBatch and the target an EncoderContext, or the casts throw.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override // com.ixvonix.lib.ValueEncoder
    public final void encode(Object value, Object target) throws IOException {
        MarkerBase markerBase = (MarkerBase) value;
        EncoderContext context = (EncoderContext) target;
        ArrayList requests = ((LogBatch) markerBase).requests;
        context.add(LOG_REQUEST_KEY, requests);
    }
}
