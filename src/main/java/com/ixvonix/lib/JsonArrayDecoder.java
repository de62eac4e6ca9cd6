/*
 * Decodes a JSON array from an already parsed tree. Elements are named by their decimal index,
 * nextElementIndex walks them in order, and getElementByTag parses the name back to fetch the
 * element.
 */
package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends BaseJsonTreeDecoder {
    public final JsonArray value;
    public final int size;
    public int index;

    public JsonArrayDecoder(JsonFormat json, JsonArray value) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.size = value.content.size();
        // Starts at -1 so that the first nextElementIndex call returns 0.
        this.index = -1;
    }

    @Override
    public final JsonElement currentValue() {
        return value;
    }

    @Override
    public final JsonElement getElementByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        int index = Integer.parseInt(tag);
        return (JsonElement) value.content.get(index);
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(i);
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.index;
        // Example with size 3: calls return 0, 1, 2, then -1, which ends decoding. An empty array
        // returns -1 at once, since -1 < -1 fails.
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.index = i2;
            return i2;
        } else {
            return -1;
        }
    }
}
