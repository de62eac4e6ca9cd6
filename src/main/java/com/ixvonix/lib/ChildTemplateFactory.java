/*
 * Resolves a ChildTemplate against JSON data by checking that context, template and data are
 * non-null, then returning a ResolvedChild built with no arguments.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ChildTemplateFactory implements JsonValueParser {
    @Override
    public final Object resolve(JsonContext vm, JsonTemplate hs, JSONObject jSONObject) {
        ChildTemplate template = (ChildTemplate) hs;
        Intrinsics.checkNotNullParameter(vm, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        return new ResolvedChild();
    }
}
