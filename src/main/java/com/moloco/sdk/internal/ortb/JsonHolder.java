/*
 * Wraps the StringFormat that decodes OpenRTB responses and rejects a null format at construction,
 * so later decoding can read it directly.
 */
package com.moloco.sdk.internal.ortb;

import com.ixvonix.lib.Intrinsics;
import kotlinx.serialization.StringFormat;

public final class JsonHolder {
    public final StringFormat json;

    public JsonHolder(StringFormat json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }
}
