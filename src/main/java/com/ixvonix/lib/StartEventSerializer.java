/*
 * Converts StartEvent to and from JSON. Writing emits only "type": "start", and reading ignores
 * the JSON body and returns a new StartEvent.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class StartEventSerializer implements JsonDeserializer, EntitySerializer {

    public static JSONObject buildStartJson(JsonContext context, StartEvent value) {
        Intrinsics.j(context, "context");
        Intrinsics.j(value, "value");
        JSONObject json = new JSONObject();
        JsonUtils.write(context, json, "type", "start");
        return json;
    }

    @Override
    public MarkerInterface2 deserialize(JsonContext context, JSONObject json) {
        Intrinsics.j(context, "context");
        return new StartEvent();
    }

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // Any value that is not a StartEvent fails this cast with ClassCastException.
        return buildStartJson(context, (StartEvent) value);
    }
}
