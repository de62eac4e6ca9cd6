/*
 * Converts NameValuePair objects to and from JSONObject, with a JsonSource as the context. parse
 * reads the name and value fields and falls back to a previous pair's fields when one is given.
 * encode writes name, a fixed type tag and value into a fresh object. fromJson and toJson are the
 * interface entry points; fromJson always parses with no previous pair.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

// Reads and writes a name/value pair as a JSON object of type "array".
public final class PairSerializer implements JsonParser, JsonSerializer {
    public static NameValuePair parse(JsonSource paramJsonSource, NameValuePair paramPair, JSONObject paramJSONObject) throws JSONException {
        // This flag is passed unchanged to both readField calls, together with the fallback taken
        // from paramPair; when paramPair is null, both fallbacks are null.
        boolean isAppliedToParent = StateUtil.checkContextAndData(paramJsonSource, "context", paramJSONObject, "data");
        // The two fields are read through a child context derived from the caller's context, not
        // through the caller's context itself.
        JsonSource divJsonParserContext = AppUtils.forChild(paramJsonSource);
        return new NameValuePair(
                BaseDecoder.readField(divJsonParserContext, paramJSONObject, "name", isAppliedToParent, (paramPair != null) ? paramPair.name : null), BaseDecoder.readField(divJsonParserContext, paramJSONObject, "value", isAppliedToParent, (paramPair != null) ? paramPair.value : null));
    }

    public static JSONObject encode(JsonSource paramJsonSource, NameValuePair paramPair) {
        Intrinsics.checkNotNullParameter(paramJsonSource, "context");
        Intrinsics.checkNotNullParameter(paramPair, "value");
        JSONObject jSONObject = new JSONObject();
        BaseDecoder.writeField(paramPair.name, paramJsonSource, "name", jSONObject);
        // Writes the constant type value "array" between the name and value fields, whatever the
        // pair holds.
        PictureQueries.writeValue(paramJsonSource, jSONObject, "type", "array");
        BaseDecoder.writeField(paramPair.value, paramJsonSource, "value", jSONObject);
        return jSONObject;
    }

    @Override
    public final MarkerInterface2 fromJson(JsonSource paramDivJsonParserContext, JSONObject paramJSONObject) throws JSONException {
        return parse(paramDivJsonParserContext, null, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonSource paramDivJsonParserContext, Object paramObject) {
        // The object must be a NameValuePair, or the cast throws ClassCastException; a null value
        // passes the cast and reaches encode's parameter check.
        return encode(paramDivJsonParserContext, (NameValuePair)paramObject);
    }
}
