/*
 * Converts array-insert-value actions to and from JSON objects. toJson writes the index, a fixed
 * type tag, the value and the variable name. parse reads the same keys back into an
 * ArrayInsertValueAction. Both directions handle the nested value with the parser held by the
 * injected ComponentHolder2. serialize is the untyped entry point: it casts its argument and
 * delegates to toJson.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayInsertValueTemplate implements JsonDeserializer, JsonParser {
    public final ComponentHolder2 component;

    public ArrayInsertValueTemplate(ComponentHolder2 component) {
        NullChecks.checkParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // Throws ClassCastException if value is not an ArrayInsertValueAction.
        return toJson(context, (ArrayInsertValueAction) value);
    }

    public final JSONObject toJson(JsonContext context, ArrayInsertValueAction value) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(value, "value");
        JSONObject json = new JSONObject();
        JsonWriter3.writeExpression(context, json, "index", value.index);
        // The type tag is only written; parse never reads it back.
        PictureQueries.writeField(context, json, "type", "array_insert_value");
        PictureQueries.writeSerializedField(context, json, "value", value.value, this.component.valueParser);
        JsonWriter3.writeExpression(context, json, "variable_name", value.variableName);
        return json;
    }

    @Override
    public final ArrayInsertValueAction parse(JsonContext context, JSONObject data) throws JSONException {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(data, "data");
        // index goes through readOptionalExpression, while variable_name below uses
        // readExpression. The value uses the same component parser as toJson, so both directions
        // stay in step.
        DataBindingExpression index = JsonWriter3.readOptionalExpression(context, data, "index", DefaultInstances.pool24, ValueRange.DEFAULT, MediaSaver.DEFAULT_VALIDATOR, null);
        RuleValue value = (RuleValue)PictureQueries.readField(context, data, "value", this.component.valueParser);
        DataBindingExpression variableName = JsonWriter3.readExpression(context, data, "variable_name", DefaultInstances.jpPool, MediaSaver.NAME_VALIDATOR, MediaSaver.DEFAULT_VALIDATOR);
        return new ArrayInsertValueAction(value, index, variableName);
    }
}
