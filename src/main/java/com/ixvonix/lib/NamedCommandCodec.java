/*
 * Reads and writes NamedCommand objects as JSON with an "id" string and an optional "params"
 * object. serialize is static, and toJson casts its argument to NamedCommand and forwards to it.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class NamedCommandCodec implements JsonParser, JsonSerializer {
    public static JSONObject serialize(JsonSource jsonSource, NamedCommand command) {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(command, "value");
        JSONObject jSONObject = new JSONObject();
        PurchaseAcknowledger.writeValue(jsonSource, jSONObject, "id", command.id);
        PurchaseAcknowledger.writeValue(jsonSource, jSONObject, "params", command.params);
        return jSONObject;
    }

    @Override
    public final Object parse(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        Object id = jSONObject.opt("id");
        // A JSON null is treated the same as an absent key, so both raise the missing-field error
        // below.
        if (id == JSONObject.NULL) {
            id = null;
        }
        if (id == null) {
            throw JsonErrors.missingField("id", jSONObject);
        }
        // An "id" that is present but not a string, such as a number, makes this cast throw
        // ClassCastException.
        String str = (String) id;
        // "params" is read with an identity conversion and a check that always passes.
        JSONObject params = (JSONObject) PurchaseAcknowledger.readOptionalValue(jsonSource, jSONObject, "params", ErrorLogger.IDENTITY, ErrorLogger.ALWAYS_VALID);
        return new NamedCommand(str, params);
    }

    @Override
    public final JSONObject toJson(JsonSource jsonSource, Object other) {
        return serialize(jsonSource, (NamedCommand) other);
    }
}
