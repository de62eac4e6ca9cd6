/*
 * Converts a name/value pair to and from JSON, and tags the output with type "integer". parseValue
 * reads both fields, falling back to the matching fields of an optional default pair. toJson
 * writes them back. The deserialize and serialize overrides route through these two static
 * methods, and deserialize passes no default.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextValueConverter implements JsonDeserializer, JsonSerializer {
  public static JsonDataPair parseValue(JsonContext context, JsonDataPair defaultValue, JSONObject json) throws JSONException {
    // The flag read here is passed unchanged to both field reads below.
    boolean allowOverride = KotlinCastUtils.readAllowOverride(context, "context", json, "data");
    JsonContext state = AppUtils.wrapAsState(context);
    // The value field is read as a typed integer field, checked by MediaSaver.validator. With a
    // null default, each field's fallback is null.
    return new JsonDataPair(BaseDecoder.readField(state, json, "name", allowOverride, defaultValue != null ? defaultValue.primaryData : null), BaseDecoder.readTypedField(state, json, "value", allowOverride, defaultValue != null ? defaultValue.secondaryData : null, ValueRange.INTEGER_TYPE, MediaSaver.validator));
  }

  public static JSONObject toJson(JsonContext context, JsonDataPair value) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(value, "value");
    JSONObject json = new JSONObject();
    BaseDecoder.writeField(value.primaryData, context, "name", json);
    // The type tag is written between the two fields, and parseValue never reads it back.
    JsonUtils.writeValue(context, json, "type", "integer");
    BaseDecoder.writeField(value.secondaryData, context, "value", json);
    return json;
  }

  @Override // com.ixvonix.lib.JsonDeserializer
  public final MarkerInterface2 deserialize(JsonContext context, JSONObject json) throws JSONException {
    return parseValue(context, null, json);
  }

  @Override // com.ixvonix.lib.JsonSerializer
  public final JSONObject serialize(JsonContext context, Object value) {
    return toJson(context, (JsonDataPair) value);
  }
}
