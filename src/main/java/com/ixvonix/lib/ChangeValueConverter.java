/*
 * Converts change values to and from JSON according to their type string. Parsing reads a required
 * string and sends "set" and "change_bounds" to their dedicated converters. For other strings it
 * falls back to a header looked up in the context's registry, and it fails if none fits.
 * Serializing handles set and bounds changes only. Converters are fetched through the shared
 * component's lazy holders on each call.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangeValueConverter implements JsonDeserializer, JsonParser {
    public final ComponentHolder2 component;

    public ChangeValueConverter(ComponentHolder2 component2) {
        dq0.j(component2, "component");
        this.component = component2;
    }

    @Override
    public final Object parse(JsonContext jsonContext, JSONObject jSONObject) throws JSONException {
        TypedHeader typedHeader;
        String type = GeneratedCodeHelpers.requireJsonString(jsonContext, "context", jSONObject, "data", jSONObject);
        if (type.equals("set")) {
            // The set converter is fetched from the component on each call, then the same JSON
            // object is parsed and wrapped in a SetChange.
            SetValue setValue = ((SetValueConverter) this.component.setConverterLazy.getValue()).parse(jsonContext, jSONObject);
            return new SetChange(setValue);
        }
        if (type.equals("change_bounds")) {
            ChangeBoundsJsonParser changeBoundsJsonParser = (ChangeBoundsJsonParser) this.component.boundsConverterLazy.getValue();
            changeBoundsJsonParser.getClass();
            return new BoundsChange(ChangeBoundsJsonParser.parseBounds(jsonContext, jSONObject));
        }
        // Other type strings go to the registry; a header that is not a TypedHeader counts as not
        // found.
        MarkerInterface2 findHeader = jsonContext.getRegistry().findHeader(type, jSONObject);
        if (findHeader instanceof TypedHeader) {
            typedHeader = (TypedHeader) findHeader;
        } else {
            typedHeader = null;
        }
        if (typedHeader != null) {
            return ((TypedValueParser) this.component.typedConverterLazy.getValue()).parseTyped(jsonContext, typedHeader, jSONObject);
        }
        // With no match, the parse fails with an unknown-type error that names the "type" key and
        // the string read; for example, an unregistered "fade" ends here.
        throw ParseErrors.unknownType(jSONObject, "type", type);
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // The object is cast to ChangeValue, so any other type fails with a ClassCastException
        // before conversion.
        return serializeChange(jsonContext, (ChangeValue) obj);
    }

    /**
     * Only SetChange and BoundsChange are written; any other ChangeValue subtype throws instead of
     * returning JSON.
     */
    public final JSONObject serializeChange(JsonContext jsonContext, ChangeValue changeValue) {
        JSONObject serialize;
        dq0.j(jsonContext, "context");
        dq0.j(changeValue, "value");
        if (changeValue instanceof SetChange) {
            serialize = ((SetValueConverter) this.component.setConverterLazy.getValue()).serialize(jsonContext, ((SetChange) changeValue).setValue);
        } else if (changeValue instanceof BoundsChange) {
            ChangeBoundsJsonParser changeBoundsJsonParser = (ChangeBoundsJsonParser) this.component.boundsConverterLazy.getValue();
            BoundsChangeValue bounds = ((BoundsChange) changeValue).bounds;
            changeBoundsJsonParser.getClass();
            serialize = ChangeBoundsJsonParser.serialize(jsonContext, bounds);
        } else {
            throw new com.facebook.bolts.h();
        }
        return serialize;
    }
}
