/*
 * Wraps a non-null JSONObject so it can be passed as a JsonConvertible. toJson hands it to the
 * serializer from JsonComponents, together with JsonComponents.context.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class JsonWrapper implements JsonConvertible {
    public Integer hashCache;

    public final JSONObject value;

    public JsonWrapper(@NotNull JSONObject value) {
        Checks.requireParameter(value, "value");
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        JsonWrapperSerializer serializer = (JsonWrapperSerializer) JsonComponents.serializers.jsonWrapperSerializer.getValue();
        JsonContext context = JsonComponents.context;
        // Throws if the serializer lookup returned null; the serialize call below is static.
        serializer.getClass();
        return JsonWrapperSerializer.serialize(context, this);
    }
}
