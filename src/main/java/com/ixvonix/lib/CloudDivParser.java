/*
 * Converts a cloud background between JSON and CloudBackground. deserialize reads color, corner
 * radius and optional paddings, and serializeValue writes them back with a type key of "cloud".
 * Both directions handle paddings through the paddings parser held by the shared component, so
 * reading and writing use the same conversion.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudDivParser implements JsonSerializer, JsonParser {

    public final ComponentHolder component;

    public CloudDivParser(ComponentHolder component) {
        Checks.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public JSONObject serialize(JsonSource context, Object value) {
        return serializeValue(context, (CloudBackground) value);
    }

    @Override
    public CloudBackground deserialize(JsonSource context, JSONObject data) throws JSONException {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(data, "data");
        // corner_radius values must pass CornerRadiusValidator, color values are accepted once
        // converted, and a paddings entry is read only through readOptional.
        return new CloudBackground(
                JsonParsing.readExpression(context, data, "color", Validators.colorType, ValueRange.stringToColor, ErrorLogger.alwaysValid),
                JsonParsing.readExpression(context, data, "corner_radius", Validators.integerType, ValueRange.numberToInt, CornerRadiusValidator.INSTANCE),
                (Paddings) JsonUtils.readOptional(context, data, "paddings", component.paddingsParser)
        );
    }

    public final JSONObject serializeValue(JsonSource context, CloudBackground value) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(value, "value");
        JSONObject mapper = new JSONObject();
        ExpressionValue color = value.color;
        Object rawColor = color.rawValue();
        // True for a DynamicExpressionValue, whose raw value is written as it is. Otherwise the
        // raw value is a Number holding an int color, which Colors.format turns back into a color
        // string.
        boolean isRawColor = color instanceof DynamicExpressionValue;

        try {
            if (isRawColor) {
                mapper.put("color", rawColor);
            } else {
                mapper.put("color", Colors.format(((Number) rawColor).intValue()));
            }
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }

        JsonParsing.writeExpression(context, mapper, "corner_radius", value.cornerRadius);

        LazyValue paddingsParser = component.paddingsParser;
        JsonUtils.writeOptional(context, mapper, "paddings", value.paddings, paddingsParser);
        JsonUtils.writeValue(context, mapper, "type", "cloud");
        return mapper;
    }
}
