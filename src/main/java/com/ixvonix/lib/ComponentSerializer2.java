/*
 * Converts a component value between JSON and one of two wrappers, ParticlesValue or SolidValue,
 * by delegating to a particles or solid serializer taken lazily from the shared ComponentHolder2.
 * deserialize reads a string, looks it up as a template in the context, and lets a matching
 * template choose the variant and supply the inner spec handed to the parser. encodeValue picks
 * the serializer from the wrapper's runtime class, and serialize only casts before calling it.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentSerializer2 implements JsonDeserializer, JsonParser {

    public ComponentSerializer2(ComponentHolder2 componentHolder2) {
        Intrinsics.checkNotNullParameter(componentHolder2, "component");
        this.registry = componentHolder2;
    }

    @Override
    public final Object deserialize(JsonContext jsonContext, JSONObject jSONObject) throws JSONException {
        // The required string serves both as the key into the context's templates and, when no
        // usable template is found, as the variant name checked below.
        String str = GeneratedCodeHelpers.requireJsonString(jsonContext, "context", jSONObject, "data", jSONObject);
        JsonTemplate jsonTemplate = jsonContext.getTemplates().get(str);
        // A template of any other type is ignored, leaving str unchanged.
        BaseJsonModel baseJsonModel3 = jsonTemplate instanceof BaseJsonModel ? (BaseJsonModel) jsonTemplate : null;
        Object spec = null;
        // A found template decides the variant: for example a ParticlesValue template turns str
        // into "particles" even if the JSON named something else.
        if (baseJsonModel3 != null) {
            if (baseJsonModel3 instanceof ParticlesValue) {
                str = "particles";
            } else {
                if (!(baseJsonModel3 instanceof SolidValue)) {
                    throw new com.facebook.bolts.h();
                }
                str = "solid";
            }
        }
        boolean equals = str.equals("particles");
        ComponentHolder2 componentHolder2 = this.registry;
        if (equals) {
            ParticlesSerializer particlesSerializer = (ParticlesSerializer) componentHolder2.particlesSerializer.getValue();
            // The template's inner spec, or null when there is no template, goes to parse as its
            // spec argument.
            if (baseJsonModel3 != null) {
                if (baseJsonModel3 instanceof ParticlesValue) {
                    spec = ((ParticlesValue) baseJsonModel3).value;
                } else {
                    if (!(baseJsonModel3 instanceof SolidValue)) {
                        throw new com.facebook.bolts.h();
                    }
                    spec = ((SolidValue) baseJsonModel3).value;
                }
            }
            return new ParticlesValue(particlesSerializer.parse(jsonContext, (ParticlesSpec) spec, jSONObject));
        }
        // Any name other than "particles" or "solid", such as "smoke", fails here with an
        // invalid-value error on the "type" key.
        if (!str.equals("solid")) {
            throw ParsingErrors.invalidValue(jSONObject, "type", str);
        }
        SolidSerializer solidSerializer = (SolidSerializer) componentHolder2.solidSerializer.getValue();
        if (baseJsonModel3 != null) {
            if (baseJsonModel3 instanceof ParticlesValue) {
                spec = ((ParticlesValue) baseJsonModel3).value;
            } else {
                if (!(baseJsonModel3 instanceof SolidValue)) {
                    throw new com.facebook.bolts.h();
                }
                spec = ((SolidValue) baseJsonModel3).value;
            }
        }
        SolidSpec solidSpec = (SolidSpec) spec;
        // Forces a NullPointerException if the lazy value is null, since the parse call that
        // follows is static.
        solidSerializer.getClass();
        return new SolidValue(SolidSerializer.parse(jsonContext, solidSpec, jSONObject));
    }

    /**
     * Dispatches on the wrapper's class; a BaseJsonModel that is neither variant reaches the throw
     * at the end.
     */
    public final JSONObject encodeValue(JsonContext jsonContext, BaseJsonModel baseJsonModel) {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(baseJsonModel, "value");
        boolean z = baseJsonModel instanceof ParticlesValue;
        ComponentHolder2 componentHolder2 = this.registry;
        if (z) {
            return ((ParticlesSerializer) componentHolder2.particlesSerializer.getValue()).encodeValue(jsonContext, ((ParticlesValue) baseJsonModel).value);
        }
        if (baseJsonModel instanceof SolidValue) {
            SolidSerializer solidSerializer = (SolidSerializer) componentHolder2.solidSerializer.getValue();
            SolidSpec value = ((SolidValue) baseJsonModel).value;
            solidSerializer.getClass();
            return SolidSerializer.encodeValue(jsonContext, value);
        }
        throw new com.facebook.bolts.h();
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // obj must be a BaseJsonModel, otherwise the cast throws ClassCastException.
        return encodeValue(jsonContext, (BaseJsonModel) obj);
    }

    public final ComponentHolder2 registry;
}
