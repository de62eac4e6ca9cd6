/*
 * Turns a layout variable into JSON by testing the runtime class of the value it holds, in a fixed
 * order, and handing that variable's name, type tag and payload to write, which fills a fresh
 * object with three keys. String variables are instead written by StringPairConverter. The boolean
 * and dict writers are public static, so other code can build the same shape without a
 * ComparableValue.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Writes a layout variable as JSON: its name, its type ("string", "number", "integer", "boolean",
 * "color", "url", "dict" or "array") and its value. A colour is written as #AARRGGBB, a URL as its
 * string form.
 */
public final class ComparableValueSerializer implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // The untyped entry point casts, so anything other than a ComparableValue fails here with
        // ClassCastException.
        return serialize(context, (ComparableValue) value);
    }

    public JSONObject serialize(JsonContext context, ComparableValue value) {
        Object variable = value.getValue();
        // A string variable's output shape comes from StringPairConverter, not from write below.
        if (variable instanceof NameValuePair) {
            return StringPairConverter.writeNameValue(context, (NameValuePair) variable);
        }
        if (variable instanceof DoubleValue) {
            return write(context, ((DoubleValue) variable).name, "number", ((DoubleValue) variable).value);
        }
        if (variable instanceof LongValue) {
            return write(context, ((LongValue) variable).name, "integer", ((LongValue) variable).value);
        }
        if (variable instanceof NamedJsonProvider) {
            return writeBoolean(context, (NamedJsonProvider) variable);
        }
        if (variable instanceof IntValue) {
            return write(context, ((IntValue) variable).name, "color", new ColorValue(((IntValue) variable).value).toString());
        }
        if (variable instanceof UriValue) {
            return write(context, ((UriValue) variable).name, "url", ((UriValue) variable).value.toString());
        }
        if (variable instanceof NamedJsonValue) {
            return writeDict(context, (NamedJsonValue) variable);
        }
        // Every holder not matched above is taken for an array, so any other class fails here with
        // ClassCastException.
        ArrayValue array = (ArrayValue) variable;
        return write(context, array.name, "array", array.value);
    }

    public static JSONObject writeBoolean(JsonContext context, NamedJsonProvider value) {
        return write(context, value.key, "boolean", value.enabled);
    }

    public static JSONObject writeDict(JsonContext context, NamedJsonValue value) {
        return write(context, value.name, "dict", value.value);
    }

    private static JSONObject write(JsonContext context, String name, String type, Object value) {
        JSONObject json = new JSONObject();
        JsonUtils.putJsonValue(context, json, "name", name);
        JsonUtils.putJsonValue(context, json, "type", type);
        JsonUtils.putJsonValue(context, json, "value", value);
        return json;
    }
}
