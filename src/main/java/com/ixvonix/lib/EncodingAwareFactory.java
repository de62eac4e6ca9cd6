/*
 * Builds EncodedTransport instances for a fixed set of supported encodings, giving every transport
 * it creates the same encoding cache and payload decoder.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class EncodingAwareFactory implements EmptyMarker {
    public final Set encodings;

    public final EncodingCache encodingCache;

    public final PayloadDecoder decoder;

    public EncodingAwareFactory(Set encodings, EncodingCache encodingCache, PayloadDecoder decoder) {
        this.encodings = encodings;
        this.encodingCache = encodingCache;
        this.decoder = decoder;
    }

    /**
     * Support is tested with Set.contains, so the encoding's equals decides it; an unsupported
     * encoding throws IllegalArgumentException that names it and lists the set.
     */
    public final EncodedTransport create(String name, PayloadEncoding encoding, DecoderSource decoderSource) {
        Set collection = this.encodings;
        if (collection.contains(encoding)) {
            return new EncodedTransport(this.encodingCache, name, encoding, decoderSource, this.decoder);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, collection}));
    }
}
