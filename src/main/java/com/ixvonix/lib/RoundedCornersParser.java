/*
 * Turns a RoundedCornersTemplate and JSON data into a RoundedCornersValue by resolving its radius
 * as an integer expression checked by the radius validator.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoundedCornersParser implements JsonValueParser {
    /**
     * Static, so it can be called without an instance; parse casts its template and delegates
     * here.
     */
    public static RoundedCornersValue resolveRadius(JsonContext context, RoundedCornersTemplate template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        // Passes the "radius" key, template.radius, the integer type and radiusValidator to the
        // shared expression resolver.
        return new RoundedCornersValue(ExpressionResolver.resolveExpression(context, template.radius, data, "radius", DefaultInstances.pool24, TypeHelpers.integerType, RoundedCornersValidators.radiusValidator));
    }

    @Override
    public final Object parse(JsonContext vm, MarkerInterface2 template, JSONObject data) throws JSONException {
        return resolveRadius(vm, (RoundedCornersTemplate) template, data);
    }
}
