/*
 * Converts border specs between JSON and the solid and dashed variants. parse reads a string that
 * is used both as a template key and as the variant name. If the source's map holds a BorderSpec
 * template under that key, the template's own variant replaces the declared name, and the
 * template's data becomes the base the JSON is parsed over. serialize picks the variant serializer
 * from the spec's runtime class. Both directions take their variant serializer from the held
 * ComponentHolder, and serializeValue adapts the untyped interface call.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentSerializer implements JsonParser, JsonSerializer {
    public final ComponentHolder component;

    public ComponentSerializer(ComponentHolder componentHolder) {
        Checks.checkNotNull(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override
    public final Object parse(JsonSource jsonSource, JSONObject json) throws JSONException {
        String type = GeneratedCodeHelpers.requireJsonString(jsonSource, "context", json, "data", json);
        JsonTemplate template = jsonSource.getMap().get(type);
        Object data = null;
        BorderSpec borderSpec;
        // Only a BorderSpec template is used; a template of any other type leaves borderSpec null,
        // so the declared type applies.
        if (template instanceof BorderSpec) {
            borderSpec = (BorderSpec) template;
        } else {
            borderSpec = null;
        }
        // A known template overrides the declared type
        if (borderSpec != null) {
            if (borderSpec instanceof SolidBorder) {
                type = "solid";
            } else {
                // A BorderSpec that is neither SolidBorder nor DashedBorder is rejected with an
                // exception.
                if (!(borderSpec instanceof DashedBorder)) {
                    throw new com.facebook.bolts.h();
                }
                type = "dashed";
            }
        }
        // Example: a declared "dashed" whose key maps to a SolidBorder template resolves to
        // "solid" here and is parsed over that template's data.
        boolean equals = type.equals("solid");
        ComponentHolder componentHolder = this.component;
        if (equals) {
            SolidBorderSerializer solidBorderSerializer = (SolidBorderSerializer) componentHolder.solidSerializer.getValue();
            if (borderSpec != null) {
                if (borderSpec instanceof SolidBorder) {
                    data = ((SolidBorder) borderSpec).data;
                } else {
                    if (!(borderSpec instanceof DashedBorder)) {
                        throw new com.facebook.bolts.h();
                    }
                    data = ((DashedBorder) borderSpec).data;
                }
            }
            // A template forces the type to its own variant, so data here is SolidBorderData or,
            // with no template, null, and the cast holds.
            SolidBorderData solidBorderData = (SolidBorderData) data;
            // getClass throws NullPointerException if the holder yielded no serializer, before the
            // static parse call.
            solidBorderSerializer.getClass();
            // The template's data, if any, is the parent the json content is parsed over.
            return new SolidBorder(SolidBorderSerializer.parse(jsonSource, solidBorderData, json));
        } else if (type.equals("dashed")) {
            DashedBorderSerializer dashedBorderSerializer = (DashedBorderSerializer) componentHolder.dashedSerializer.getValue();
            if (borderSpec != null) {
                if (borderSpec instanceof SolidBorder) {
                    data = ((SolidBorder) borderSpec).data;
                } else {
                    if (!(borderSpec instanceof DashedBorder)) {
                        throw new com.facebook.bolts.h();
                    }
                    data = ((DashedBorder) borderSpec).data;
                }
            }
            // As in the solid branch, data here is DashedBorderData from a dashed template, or
            // null.
            DashedBorderData dashedBorderData = (DashedBorderData) data;
            dashedBorderSerializer.getClass();
            // As with solid, the json content is parsed over the template's data.
            return new DashedBorder(DashedBorderSerializer.parse(jsonSource, dashedBorderData, json));
        } else {
            // With no template, any name other than "solid" or "dashed" raises an unexpected-value
            // error that names the "type" field.
            throw JsonErrors.unexpectedValue(json, "type", type);
        }
    }

    /**
     * Dispatch uses only the runtime class of the spec. Null arguments fail the checks, and any
     * other BorderSpec subtype throws.
     */
    public final JSONObject serialize(JsonSource jsonSource, BorderSpec borderSpec) {
        Checks.checkNotNull(jsonSource, "context");
        Checks.checkNotNull(borderSpec, "value");
        boolean z = borderSpec instanceof SolidBorder;
        ComponentHolder componentHolder = this.component;
        if (z) {
            SolidBorderSerializer solidBorderSerializer = (SolidBorderSerializer) componentHolder.solidSerializer.getValue();
            SolidBorderData solidBorderData = ((SolidBorder) borderSpec).data;
            solidBorderSerializer.getClass();
            return SolidBorderSerializer.serialize(jsonSource, solidBorderData);
        } else if (borderSpec instanceof DashedBorder) {
            DashedBorderSerializer dashedBorderSerializer = (DashedBorderSerializer) componentHolder.dashedSerializer.getValue();
            DashedBorderData dashedBorderData = ((DashedBorder) borderSpec).data;
            dashedBorderSerializer.getClass();
            return DashedBorderSerializer.serialize(jsonSource, dashedBorderData);
        } else {
            throw new com.facebook.bolts.h();
        }
    }

    @Override
    public final JSONObject serializeValue(JsonSource jsonSource, Object value) {
        // A value that is not a BorderSpec fails the cast with ClassCastException.
        return serialize(jsonSource, (BorderSpec) value);
    }
}
