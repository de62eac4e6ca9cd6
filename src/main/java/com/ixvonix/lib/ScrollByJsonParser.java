/*
 * Parses and writes scroll_by action templates. parse reads animated, id, item_count, offset and
 * overflow into a ScrollByTemplate, optionally falling back on a parent template's fields. toJson
 * writes those fields back plus a type key of "scroll_by". deserialize and serialize are the
 * interface entry points and just forward to these static methods.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollByJsonParser implements JsonSerializer, TemplateParser {
    @Override
    public final JsonTemplate deserialize(JsonSource context, JSONObject data) throws JSONException {
        return parse(context, null, data);
    }

    @Override
    public final JSONObject serialize(JsonSource context, Object value) {
        return toJson(context, (ScrollByTemplate) value);
    }

    public static ScrollByTemplate parse(JsonSource context, ScrollByTemplate target, JSONObject topLevel) throws JSONException {
        // The override flag read from the context and data is passed as parseOnlyRequired to every
        // field read, along with the wrapped source.
        boolean parseOnlyRequired = StateUtil.readOverrideFlag(context, "context", topLevel, "data");
        JsonSource jsonPropertyParser = AppUtils.wrapAsState(context);
        // Each field takes the matching field of target as its fallback, and deserialize passes
        // null, so nothing is inherited there. animated goes through the boolean coercer,
        // item_count and offset through number-to-int, and overflow through
        // OverflowConverter.FROM_STRING. id is read as a plain string.
        return new ScrollByTemplate(
                FieldParsing.readConvertedField(jsonPropertyParser, topLevel,
                        "animated",
                        Validators.booleanType,
                        parseOnlyRequired, target != null ? target.animated : null,
                        EnumConverter.BooleanCoercer,
                        ErrorLogger.alwaysValid),

                FieldParsing.readField(jsonPropertyParser, topLevel,
                        "id",
                        Validators.stringType,
                        parseOnlyRequired, target != null ? target.id : null),

                FieldParsing.readConvertedField(jsonPropertyParser, topLevel,
                        "item_count",
                        Validators.integerType,
                        parseOnlyRequired, target != null ? target.itemCount : null,
                        ValueRange.numberToInt,
                        ErrorLogger.alwaysValid),

                FieldParsing.readConvertedField(jsonPropertyParser, topLevel,
                        "offset",
                        Validators.integerType,
                        parseOnlyRequired, target != null ? target.offset : null,
                        ValueRange.numberToInt,
                        ErrorLogger.alwaysValid),

                FieldParsing.readConvertedField(jsonPropertyParser, topLevel,
                        "overflow",
                        ScrollOverflow.typeHelper,
                        parseOnlyRequired,
                        target != null ? target.overflow : null,
                        OverflowConverter.FROM_STRING,
                        ErrorLogger.alwaysValid)
        );
    }

    public static final JSONObject toJson(JsonSource context, ScrollByTemplate value) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(value, "value");
        JSONObject result = new JSONObject();
        FieldParsing.writeField(value.animated, context, "animated", result);
        FieldParsing.writeField(value.id, context, "id", result);
        FieldParsing.writeField(value.itemCount, context, "item_count", result);
        FieldParsing.writeField(value.offset, context, "offset", result);
        // Overflow is the only field converted on the way out, with TO_STRING mirroring the
        // FROM_STRING used in parse.
        OverflowConverter converter = OverflowConverter.TO_STRING;
        FieldParsing.writeConvertedField(value.overflow, converter, context, "overflow", result);
        JsonUtils.writeValue(context, result, "type", "scroll_by");
        return result;

    }
}
