/*
 * Converts between JSON objects and TripleTemplate values for the "array_set_value" type.
 * deserialize parses with no parent template, and serialize casts the value and writes it. Parsing
 * reads the index, value and variable_name keys through BaseDecoder, and hands value parsing to
 * the component's typedValueParser. Writing emits the same three keys plus a fixed type tag.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArraySetValueConverter implements JsonDeserializer, TemplateDeserializer {
    public final ComponentHolder component;

    public ArraySetValueConverter(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JsonTemplate deserialize(JsonContext context, JSONObject data) throws JSONException {
        return parseTemplate(context, null, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return writeTemplate(context, (TripleTemplate) value);
    }

    public final TripleTemplate parseTemplate(JsonContext context, TripleTemplate parent, JSONObject data) throws JSONException {
        // The flag returned here is passed unchanged to each of the three field readers below.
        boolean validateInput = AppUtils.validateInput(context, "context", data, "data");
        JsonContext state = ContextUtils.wrapAsState(context);
        // Each reader is given the parent's matching field, or null when parent is null. Index is
        // read through ValueRange.numberToInt and checked by MediaSaver.indexValidator.
        return new TripleTemplate(BaseDecoder.readInteger(state, data, "index", DefaultInstances.pool24, validateInput, parent != null ? parent.index : null, ValueRange.numberToInt, MediaSaver.indexValidator), BaseDecoder.readValue(state, data, "value", validateInput, parent != null ? parent.value : null, this.component.typedValueParser), BaseDecoder.readString(state, data, "variable_name", DefaultInstances.jpPool, validateInput, parent != null ? parent.variableName : null));
    }

    public final JSONObject writeTemplate(JsonContext context, TripleTemplate value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        BaseDecoder.writeInteger(value.index, context, "index", jSONObject);
        // The type tag is written between index and value, but parseTemplate never reads it back.
        JsonUtils.putJsonValue(context, jSONObject, "type", "array_set_value");
        BaseDecoder.writeValue(context, jSONObject, "value", value.value, this.component.typedValueParser);
        BaseDecoder.writeInteger(value.variableName, context, "variable_name", jSONObject);
        return jSONObject;
    }
}
