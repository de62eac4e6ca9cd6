/*
 * Parses and writes the "end" action value, which carries no data. parse ignores the JSON object
 * and returns a fresh EndValue, and toJson emits only a type field set to "end".
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class EndActionParser implements JsonDeserializer, JsonSerializer {

    /**
     * Casts its value to EndValue before delegating to toJson.
     */
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        return toJson(jsonContext, (EndValue) obj);
    }

    public final MarkerInterface2 parse(JsonContext jsonContext, JSONObject jSONObject) {
        KotlinChecks.checkParameter(jsonContext, "context");
        return new EndValue();
    }

    public static JSONObject toJson(JsonContext jsonContext, EndValue endValue) {
        KotlinChecks.checkParameter(jsonContext, "context");
        KotlinChecks.checkParameter(endValue, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putValue(jsonContext, jSONObject, "type", "end");
        return jSONObject;
    }
}
