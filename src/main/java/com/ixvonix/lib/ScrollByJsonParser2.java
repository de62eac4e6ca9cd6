/*
 * Converts a scroll_by action between JSON and ScrollByValue. Reading takes five fields: animated
 * as a boolean, id as a string, item_count and offset as numbers, and overflow as an OverflowMode
 * option. Every field except id is read as optional and falls back to a default from
 * ValueDefaults. Writing puts the five expressions back under the same keys and adds the type tag,
 * and the parse and serialize overrides only delegate to the static methods.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollByJsonParser2 implements JsonDeserializer, JsonParser {
    public static ScrollByValue parse2(final JsonContext jsonContext, final JSONObject jsonObject) throws JSONException {
        dq0.j(jsonContext, "context");
        dq0.j(jsonObject, "data");
        final BooleanValueType booleanType = DefaultInstances.booleanType;
        final EnumConverter range = EnumConverter.BooleanCoercer;
        final DataBindingExpression value = ValueDefaults.trueValue;
        final InputValidator validator = ErrorLogger.typeDispatcher;
        DataBindingExpression animated;
        // readOptionalExpression is already given the default, but a null result is still replaced
        // by it, so animated is never null here.
        if ((animated = JsonParsing.readOptionalExpression(jsonContext, jsonObject, "animated", booleanType, range, validator, value)) == null) {
            animated = value;
        }
        // id is read with readExpression, which takes no default, and is checked by the string
        // validator.
        final DataBindingExpression id = JsonParsing.readExpression(jsonContext, jsonObject, "id", DefaultInstances.stringType, ErrorLogger.stringValidator, validator);
        final ValueType numberType = DefaultInstances.numberType;
        final ValueRange default1 = ValueRange.DEFAULT;
        final DataBindingExpression value2 = ValueDefaults.zeroLong;
        DataBindingExpression itemCount;
        // item_count and offset share numberType and ValueRange.DEFAULT but have separate
        // defaults: zeroLong and zeroDuration.
        if ((itemCount = JsonParsing.readOptionalExpression(jsonContext, jsonObject, "item_count", numberType, default1, validator, value2)) == null) {
            itemCount = value2;
        }
        final DataBindingExpression value3 = ValueDefaults.zeroDuration;
        DataBindingExpression offset;
        if ((offset = JsonParsing.readOptionalExpression(jsonContext, jsonObject, "offset", numberType, default1, validator, value3)) == null) {
            offset = value3;
        }
        final DataBindingExpression overflow = JsonParsing.readOptionalExpression(jsonContext, jsonObject, "overflow", ValueDefaults.clampModeOption, CssValueConverter.ScaleModeParse, validator, ValueDefaults.clampMode);
        final DataBindingExpression expression = (overflow == null) ? ValueDefaults.clampMode : overflow;
        return new ScrollByValue(animated, id, itemCount, offset, expression);
    }

    public static JSONObject toJson(final JsonContext jsonContext, final ScrollByValue scrollByValue) {
        dq0.j(jsonContext, "context");
        dq0.j(scrollByValue, "value");
        final JSONObject jsonObject = new JSONObject();
        JsonParsing.writeExpression(jsonContext, jsonObject, "animated", scrollByValue.animated);
        JsonParsing.writeExpression(jsonContext, jsonObject, "id", scrollByValue.id);
        JsonParsing.writeExpression(jsonContext, jsonObject, "item_count", scrollByValue.itemCount);
        JsonParsing.writeExpression(jsonContext, jsonObject, "offset", scrollByValue.offset);
        // Overflow is handled on its own. A template expression is written with its raw value,
        // while a plain one is cast to OverflowMode and its value field is stored.
        final DataBindingExpression e = scrollByValue.overflow;
        if (e != null) {
            final Object b = e.rawValue();
            final boolean isTemplate = e instanceof TemplateExpression;
            try {
                if (!isTemplate) {
                    final OverflowMode overflowMode = (OverflowMode)b;
                    dq0.j(overflowMode, "value");
                    jsonObject.put("overflow", overflowMode.value);
                }
                else {
                    jsonObject.put("overflow", b);
                }
            }
            catch (JSONException ex) {
                // A failed put is logged through the context's error logger instead of being
                // thrown, so the rest of the object is still written.
                jsonContext.getErrorLogger().logError(ex);
            }
        }
        // The type is written last, on every call; parse2 does not read it.
        JsonUtils.putString(jsonContext, jsonObject, "type", "scroll_by");
        return jsonObject;
    }

    @Override
    public final Object parse(final JsonContext jsonContext, final JSONObject jsonObject) throws JSONException {
        return parse2(jsonContext, jsonObject);
    }

    @Override
    public final JSONObject serialize(final JsonContext jsonContext, final Object o) {
        return toJson(jsonContext, (ScrollByValue)o);
    }
}
