/*
 * Produces a new EmptyValue from an EmptyTemplate; it checks that context, template and data are
 * non-null but reads nothing from them.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TemplateResultFactory implements JsonValueParser {
    @Override
    public final Object parse(JsonContext context, MarkerInterface2 parsed, JSONObject data) {
        // The cast runs first, so a wrong template type throws ClassCastException before the null
        // checks.
        EmptyTemplate parsedData = (EmptyTemplate) parsed;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parsedData, "template");
        Intrinsics.checkNotNullParameter(data, "data");

        EmptyValue template = new EmptyValue();
        return template;
    }
}
