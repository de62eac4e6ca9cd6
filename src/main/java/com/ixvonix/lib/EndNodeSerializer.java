/*
 * Converts EndNode values to and from JSON. Writing produces an object whose only field is type
 * set to end. Reading ignores the JSON content and returns a new EndNode.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class EndNodeSerializer implements JsonDeserializer, JsonParser {

    public static JSONObject buildEndJson(
            JsonContext context,
            EndNode value
    ) {
        JSONObject json = new JSONObject();
        JsonUtils.putString(context, json, "type", "end");
        return json;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject json) {
        return new EndNode();
    }

    @Override
    public final JSONObject toJson(JsonContext context, Object value) {
        // A value that is not an EndNode throws ClassCastException here.
        EndNode node = (EndNode) value;
        return EndNodeSerializer.buildEndJson(context, node);
    }
}
