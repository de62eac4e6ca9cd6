/*
 * Writes a request's originAssociatedProductId into an EncoderSink under a fixed field key,
 * through one shared instance. The object must be an ExternalRequestContext and the context an
 * EncoderSink, or the casts throw.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ValueEncoder {
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ((EncoderSink) context).add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((ExternalRequestContext) ((RequestContext) obj)).originAssociatedProductId);
    }
}
