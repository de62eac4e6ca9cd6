/*
 * Serializes itself by fetching the shared IntegerCodec from AppContainer and encoding this
 * instance with the app-wide context holder; the returned JSON comes entirely from that codec.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class IntegerJsonWrapper implements JsonSerializable {

    public Integer cachedId;

    @Override
    public final JSONObject toJson() {
        IntegerCodec integerCodec = (IntegerCodec) AppContainer.shared.integerCodecLazy.getValue();

        ContextHolder contextHolder = AppContainer.contextHolder;

        IntegerCodec codec = integerCodec;
        IntegerJsonWrapper wrapper = this;

        JSONObject obj = codec.encode(contextHolder, wrapper);
        return obj;
    }
}
