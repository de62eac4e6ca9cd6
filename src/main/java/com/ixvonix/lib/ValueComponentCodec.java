/*
 * Reads and writes a count that is either infinite or fixed, as a JSON object. On reading, the
 * type comes from the JSON, but a count template stored in the context under that string overrides
 * it. The chosen type then picks the infinity or the fixed codec from the component holder.
 * Writing dispatches on the runtime subclass of the value and returns that codec's output.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueComponentCodec implements EntityDeserializer, EntitySerializer {
    public final ComponentHolder component;

    public ValueComponentCodec(ComponentHolder componentHolder) {
        dq0.j(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override
    public final Object deserialize(JsonContext context, JSONObject json) throws JSONException {
        // The string read here serves as the template key and, when no template exists, as the
        // type name.
        String string = GeneratedCodeHelpers.requireJsonString(context, "context", json, "data", json);
        MarkerInterface2 entry = context.getTemplates().get(string);
        // Only a CountSpec template counts, and any other entry under this key is treated as
        // absent.
        CountSpec countTemplate = entry instanceof CountSpec ? (CountSpec) entry : null;
        // A stored template decides the type over the one given in the JSON.
        if (countTemplate != null) {
            if (countTemplate instanceof InfinityCountSpec) {
                string = "infinity";
            } else {
                if (!(countTemplate instanceof FixedCountSpec)) {
                    // A CountSpec that is neither known subclass cannot be decoded and fails here.
                    throw new com.facebook.bolts.h();
                }
                string = "fixed";
            }
        }
        // For example, a JSON type of "fixed" with an InfinityCountSpec template stored under that
        // key is decoded as infinity.
        boolean isInfinity = string.equals("infinity");
        ComponentHolder componentHolder = this.component;
        CountSpec result;
        if (isInfinity) {
            InfinityCountCodec infinityCodec = (InfinityCountCodec) componentHolder.infinityCountCodec.getValue();
            Object parentValue = null;
            if (countTemplate != null) {
                if (countTemplate instanceof InfinityCountSpec) {
                    parentValue = ((InfinityCountSpec) countTemplate).value;
                } else {
                    if (!(countTemplate instanceof FixedCountSpec)) {
                        throw new com.facebook.bolts.h();
                    }
                    parentValue = ((FixedCountSpec) countTemplate).value;
                }
            }
            InfinityCount parent = (InfinityCount) parentValue;
            infinityCodec.getClass();
            // The infinity result carries a new InfinityCount and reads nothing more from the
            // JSON.
            result = new InfinityCountSpec(new InfinityCount());
        } else {
            if (!string.equals("fixed")) {
                // With no template, any type other than "infinity" or "fixed" is rejected as an
                // invalid "type" value.
                throw ParsingErrors.invalidValue(json, "type", string);
            }
            FixedCountCodec fixedCodec = (FixedCountCodec) componentHolder.fixedCountCodec.getValue();
            Object parentValue = null;
            if (countTemplate != null) {
                if (countTemplate instanceof InfinityCountSpec) {
                    parentValue = ((InfinityCountSpec) countTemplate).value;
                } else {
                    if (!(countTemplate instanceof FixedCountSpec)) {
                        throw new com.facebook.bolts.h();
                    }
                    parentValue = ((FixedCountSpec) countTemplate).value;
                }
            }
            FixedCount parent = (FixedCount) parentValue;
            fixedCodec.getClass();
            // The fixed codec gets the template's FixedCount as the parent, or null when there is
            // no template, together with the raw JSON.
            result = new FixedCountSpec(FixedCountCodec.deserialize(context, parent, json));
        }
        return result;
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        return encodeValue(jsonContext, (CountSpec) obj);
    }

    /**
     * The output comes entirely from the subclass codec, and no type field is added here.
     */
    public final JSONObject encodeValue(JsonContext context, CountSpec value) {
        dq0.j(context, "context");
        dq0.j(value, "value");
        boolean isInfinity = value instanceof InfinityCountSpec;
        ComponentHolder componentHolder = this.component;
        if (isInfinity) {
            InfinityCountCodec infinityCodec = (InfinityCountCodec) componentHolder.infinityCountCodec.getValue();
            InfinityCount infinityCount = ((InfinityCountSpec) value).value;
            infinityCodec.getClass();
            return InfinityCountCodec.serialize(context, infinityCount);
        }
        if (!(value instanceof FixedCountSpec)) {
            // Any other CountSpec subclass fails here instead of being written.
            throw new com.facebook.bolts.h();
        }
        FixedCountCodec fixedCodec = (FixedCountCodec) componentHolder.fixedCountCodec.getValue();
        FixedCount fixedCount = ((FixedCountSpec) value).value;
        fixedCodec.getClass();
        return FixedCountCodec.serialize(context, fixedCount);
    }
}
