/*
 * Converts timer values to and from JSON with two fields, action and id. On output it also adds a
 * fixed "type" of "timer".
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimerJsonParser implements JsonDeserializer, JsonSerializer2 {
    public static TimerValue parseTimer(JsonContext context, TimerValue parent, JSONObject json) throws JSONException {
        // The flag read here is passed to both field readers. When a parent timer is given, its
        // action and id are handed to the readers as well.
        boolean acceptedType = StateUtil.readTemplateFlag(context, "context", json, "data");
        JsonContext state = AppUtils.wrapAsState(context);
        // The action is read through EnumConverter2.PARSER and checked by MediaSaver.VALIDATOR,
        // while the id uses DefaultInstances.ID.
        return new TimerValue(BaseDecoder.readConvertedField(state, json, "action", ActionRefDef.ACTION, acceptedType, (parent == null) ? null : parent.action, EnumConverter2.PARSER, MediaSaver.VALIDATOR),
                BaseDecoder.readField(state, json, "id", DefaultInstances.ID, acceptedType, (parent == null) ? null : parent.id));
    }

    public static JSONObject serializeTimer(JsonContext context, TimerValue value) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(value, "value");
        JSONObject json = new JSONObject();
        EnumConverter2 lambda = EnumConverter2.WRITER;
        BaseDecoder.writeConvertedField(value.action, lambda, context, "action", json);
        BaseDecoder.writeField(value.id, context, "id", json);
        // The type tag is written after the fields.
        PictureQueries.putValue(context, json, "type", "timer");
        return json;
    }

    @Override
    public final MarkerInterface2 deserialize(JsonContext context, JSONObject out) throws JSONException {
        // Deserialization through the interface never supplies a parent timer.
        return parseTimer(context, null, out);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object out) {
        return serializeTimer(context, (TimerValue) out);
    }
}
