/*
 * A parser that ignores the JSON contents and returns a new DefaultItem on every call, after
 * passing each argument with its label to dq0.j.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class DefaultItemFactory implements JsonValueParser {

    @Override
    public final Object parse(final JsonContext context, final MarkerInterface2 markerInterface, final JSONObject jsonObject) {
        // The cast throws ClassCastException when the marker is not an ItemTemplate, before any
        // other step runs.
        final ItemTemplate template = (ItemTemplate) markerInterface;
        dq0.j(context, "context");
        dq0.j(template, "template");
        dq0.j(jsonObject, "data");
        return new DefaultItem();
    }
}
