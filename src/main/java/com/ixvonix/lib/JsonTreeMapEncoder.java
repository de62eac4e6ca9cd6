/*
 * Builds a JSON object tree from a stream of elements. Each element arrives through putElement,
 * and each value is stored in the inherited content map under the key that came just before it.
 * The expectingKey flag tracks which role the next element plays across calls, and tag holds the
 * pending key. currentElement wraps the content map as a JSON object element.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class JsonTreeMapEncoder extends JsonTreeEncoder {
    public String tag;
    public boolean expectingKey;

    @Override
    public final kotlinx.serialization.json.b currentElement() {
        return new kotlinx.serialization.json.c((LinkedHashMap) content);
    }

    // Elements alternate between a key (which must be a primitive) and the value stored under it.
    @Override
    public final void putElement(String key, kotlinx.serialization.json.b element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        if (expectingKey) {
            // A key must be a primitive element. Objects and arrays each get a key-kind error
            // naming their descriptor, and any other element type throws an h exception.
            if (!(element instanceof kotlinx.serialization.json.d)) {
                if (element instanceof kotlinx.serialization.json.c) {
                    throw FlowUtils.invalidKeyKind(JsonObjectSerializer.descriptor);
                }
                if (element instanceof kotlinx.serialization.json.a) {
                    throw FlowUtils.invalidKeyKind(JsonArraySerializer.descriptor);
                }
                throw new com.facebook.bolts.h();
            }
            // The primitive's c() string becomes the pending key for the next value.
            this.tag = ((kotlinx.serialization.json.d) element).c();
            expectingKey = false;
        } else {
            Map content = (LinkedHashMap) this.content;
            String tag = this.tag;
            // If a value arrives while no key has been stored, tag is still null and an
            // uninitialized-property error is thrown instead of storing the value under null.
            if (tag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tag");
                throw null;
            }
            // A repeated key replaces the earlier value in place, because the map keeps its first
            // insertion position.
            content.put(tag, element);
            expectingKey = true;
        }
    }

    public JsonTreeMapEncoder(JsonFormat json, Function1 consumer, int flags) {
        super(json, consumer, flags);
    }
}
