/*
 * Converts between OffsetValue and a JSON object of the form {"type": "offset", "value": ...}.
 * Serializing writes the type tag and the value expression. Parsing reads only "value", applying
 * the offset type helper, converter and validator, and does not check "type". The interface
 * methods simply pass the work to static helpers, which can also be called without an instance.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class OffsetConverter implements JsonParser, JsonSerializer {
    @Override // com.ixvonix.lib.JsonSerializer
    public final JSONObject serialize(JsonSource jsonSource, Object obj) {
        // Any object that is not an OffsetValue fails this cast with ClassCastException.
        return serializeOffset(jsonSource, (OffsetValue) obj);
    }

    @Override // com.ixvonix.lib.JsonParser
    public final Object parse(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        return parseOffset(jsonSource, jSONObject);
    }

    public static JSONObject serializeOffset(JsonSource jsonSource, OffsetValue offsetValue) {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(offsetValue, "value");
        JSONObject jSONObject = new JSONObject();
        PictureQueries.writeField(jsonSource, jSONObject, "type", "offset");
        JsonParsing.writeExpression(jsonSource, jSONObject, "value", offsetValue.value);
        return jSONObject;
    }

    public static OffsetValue parseOffset(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        // A JSONException raised while reading "value" passes up to the caller.
        return new OffsetValue(JsonParsing.readExpression(jsonSource, jSONObject, "value", Validators.TYPE_HELPER_OFFSET, ValueRange.OFFSET_CONVERTER, Observable.OFFSET_VALIDATOR));
    }
}
