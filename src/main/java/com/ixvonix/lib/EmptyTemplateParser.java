/*
 * Turns an EmptyTemplate into a new EmptyValue. The context and data are checked for null but
 * otherwise ignored.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class EmptyTemplateParser implements JsonValueParser {
    @Override
    public final Object parse(JsonContext jsonContext, MarkerInterface2 markerInterface2, JSONObject jSONObject) {
        // Any template that is not an EmptyTemplate fails here with a ClassCastException.
        EmptyTemplate emptyTemplate = (EmptyTemplate) markerInterface2;
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(emptyTemplate, "template");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        return new EmptyValue();
    }
}
