/*
 * Converts PositionValue subtypes to and from JSON. Writing picks one of four converters held by
 * the ComponentHolder2, based on the runtime subtype of the value. Reading switches on a type
 * string from the data and builds the matching subtype. Any other string falls back to the
 * context's templates, and templateResolver resolves the result.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PositionJsonConverter implements JsonDeserializer, JsonParser {
    public final ComponentHolder2 component;

    public PositionJsonConverter(ComponentHolder2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    public final JSONObject toJson(JsonContext context, PositionValue value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each subtype is delegated to its own converter's write method along with the wrapped
        // value; any other subtype ends in the exception thrown below.
        boolean z = value instanceof OffsetPosition;
        ComponentHolder2 componentHolder2 = this.component;
        if (z) {
            return ((OffsetConverter) componentHolder2.offsetConverter.getValue()).toJson(context, ((OffsetPosition) value).value);
        }
        if (value instanceof IndexPosition) {
            return ((IndexJsonConverter) componentHolder2.indexConverter.getValue()).toJson(context, ((IndexPosition) value).value);
        }
        if (value instanceof StartPosition) {
            return ((StartNodeSerializer) componentHolder2.startConverter.getValue()).buildStartJson(context, ((StartPosition) value).value);
        }
        if (value instanceof EndPosition) {
            return ((EndNodeSerializer) componentHolder2.endConverter.getValue()).buildEndJson(context, ((EndPosition) value).value);
        }
        throw new com.facebook.bolts.h();
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return toJson(context, (PositionValue) value);
    }

    @Override
    public final Object parse(JsonContext context, JSONObject json) throws JSONException {
        // The string read here selects the position kind, and it is the value reported against the
        // "type" key when nothing matches.
        String strRequireJsonString = GeneratedCodeHelpers.requireJsonString(context, "context", json, "data", json);
        int iHashCode = strRequireJsonString.hashCode();
        ComponentHolder2 componentHolder2 = this.component;
        // Each case checks equals after the hash match, so a different string that shares a hash
        // falls through to the template lookup below.
        switch (iHashCode) {
            case -1019779949:
                if (!strRequireJsonString.equals("offset")) {
                    break;
                } else {
                    return new OffsetPosition(((OffsetConverter) componentHolder2.offsetConverter.getValue()).parseOffset(context, json));
                }
            case 100571:
                if (!strRequireJsonString.equals("end")) {
                    break;
                } else {
                    ((EndNodeSerializer) componentHolder2.endConverter.getValue()).getClass();
                    return new EndPosition(new EndNode());
                }
            case 100346066:
                if (!strRequireJsonString.equals("index")) {
                    break;
                } else {
                    return new IndexPosition(((IndexJsonConverter) componentHolder2.indexConverter.getValue()).parseIndex(context, json));
                }
            case 109757538:
                if (!strRequireJsonString.equals("start")) {
                    break;
                } else {
                    ((StartNodeSerializer) componentHolder2.startConverter.getValue()).getClass();
                    return new StartPosition(new StartNode());
                }
        }
        // Unknown type strings are looked up as templates. Only a SourceBase result is accepted;
        // anything else, including null, raises invalidValue for the "type" field.
        JsonContextImpl templates = context.getTemplates();
        MarkerInterface2 markerInterface2F = templates.find(strRequireJsonString, json);
        SourceBase tsMarkerWrapper = markerInterface2F instanceof SourceBase ? (SourceBase) markerInterface2F : null;
        if (tsMarkerWrapper == null) {
            throw ParseErrors.invalidValue(json, "type", strRequireJsonString);
        }
        return ((TemplateResolver) componentHolder2.templateResolver.getValue()).resolve(context, tsMarkerWrapper, json);
    }
}
