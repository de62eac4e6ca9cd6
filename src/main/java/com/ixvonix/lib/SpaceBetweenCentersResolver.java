/*
 * Turns a SpaceBetweenCentersTemplate plus JSON data into a SpaceBetweenCenters holding one
 * FixedDimension. The dimension is resolved from the space_between_centers field using the
 * template's own entry and the component's dimension value and template parsers.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpaceBetweenCentersResolver implements JsonValueParser {

    public final ComponentHolder component;

    public SpaceBetweenCentersResolver(ComponentHolder component) {
        Intrinsics.j(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonSource context, JsonTemplate template, JSONObject data) throws JSONException {
        // The template must be a SpaceBetweenCentersTemplate; any other JsonTemplate throws
        // ClassCastException.
        return resolveSpaceBetweenCenters(context, (SpaceBetweenCentersTemplate) template, data);
    }

    public final SpaceBetweenCenters resolveSpaceBetweenCenters(JsonSource context, SpaceBetweenCentersTemplate template,
            JSONObject data) throws JSONException {
        Intrinsics.j(context, "context");
        Intrinsics.j(template, "template");
        Intrinsics.j(data, "data");
        ComponentHolder component = this.component;
        FixedDimension resolved = (FixedDimension) JsonFieldResolver.resolveOptional(context,
                template.spaceBetweenCenters, data, "space_between_centers", component.dimensionValueParser,
                component.dimensionTemplateParser);
        // A null result is replaced by SPACE_BETWEEN_CENTERS_DEFAULT_VALUE, so a missing value
        // never reaches SpaceBetweenCenters as null.
        if (resolved == null) {
            resolved = SpaceBetweenCentersDefaults.SPACE_BETWEEN_CENTERS_DEFAULT_VALUE;
        }
        Intrinsics.i(resolved, "JsonFieldResolver.resolv\u2026EEN_CENTERS_DEFAULT_VALUE");
        return new SpaceBetweenCenters(resolved);
    }
}
