/*
 * Converts a dict_set_value template between JSON and DictSetValueTemplate through three fields:
 * key, value and variable_name. Both interface methods route to deserializeValue and
 * serializeValue; the value field goes through the component's valueTemplateParser, and the other
 * two go through the string decoder.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class DictSetValueConverter implements JsonParser, ValueSerializer {
    public final ParserComponent component;

    public DictSetValueConverter(ParserComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JsonEntity deserialize(JsonSource context, JSONObject data) throws JSONException {
        // With a null parent no field has a fallback, so each one comes only from data.
        return deserializeValue(context, (DictSetValueTemplate) null, data);
    }

    @Override
    public final JSONObject serialize(JsonSource context, Object value) {
        // A value that is not a DictSetValueTemplate throws ClassCastException here.
        return serializeValue(context, (DictSetValueTemplate) value);
    }

    public final DictSetValueTemplate deserializeValue(JsonSource context, DictSetValueTemplate parent, JSONObject data) throws JSONException {
        boolean checkContext = StateUtil.checkContext(context, "context", data, "data");
        JsonSource wrapAsState = AppUtils.wrapAsState(context);
        Prefs prefs = Validators.stringType;
        // Each field falls back to the matching field of parent when one is given, and the flag
        // from checkContext is passed to all three decodes.
        return new DictSetValueTemplate(BaseDecoder.decodeField(wrapAsState, data, "key", prefs, checkContext, parent != null ? parent.key : null), BaseDecoder.decodeFieldWith(wrapAsState, data, "value", checkContext, parent != null ? parent.value : null, this.component.valueTemplateParser), BaseDecoder.decodeField(wrapAsState, data, "variable_name", prefs, checkContext, parent != null ? parent.variableName : null));
    }

    public final JSONObject serializeValue(JsonSource context, DictSetValueTemplate value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        BaseDecoder.encodeField(value.key, context, "key", json);
        // The type tag is written on every call but is not read by deserializeValue.
        JsonUtils.putString(context, json, "type", "dict_set_value");
        BaseDecoder.encodeFieldWith(context, json, "value", value.value, this.component.valueTemplateParser);
        BaseDecoder.encodeField(value.variableName, context, "variable_name", json);
        return json;
    }
}
