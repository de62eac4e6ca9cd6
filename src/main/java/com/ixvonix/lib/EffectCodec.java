/*
 * Converts between JSON objects and Effect values in both directions. decode reads a type string
 * from the data and picks the blur codec, the rtl mirror case, or a template registered under that
 * string. encodeValue switches on the Effect subtype instead. Codecs and the template resolver are
 * fetched from the shared ComponentHolder on each call, so the holder must be populated before
 * either direction is used.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class EffectCodec implements JsonParser, JsonSerializer {

    public final ComponentHolder component;

    public EffectCodec(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object decode(JsonSource source, JSONObject data) throws JSONException {
        // This string is the discriminator; anything other than "blur" or "rtl_mirror" is looked
        // up as a template name before failing.
        String str = GeneratedCodeHelpers.requireJsonString(source, "context", data, "data", data);
        if (str.equals("blur")) {
            BlurCodec blurCodec = (BlurCodec) this.component.blurCodec.getValue();
            blurCodec.getClass();
            return new BlurEffect(BlurCodec.decode(source, data));
        }
        if (str.equals("rtl_mirror")) {
            RtlMirrorCodec rtlMirrorCodec = (RtlMirrorCodec) this.component.rtlMirrorCodec.getValue();
            rtlMirrorCodec.getClass();
            // This case reads nothing further from data and wraps a freshly built RtlMirrorData.
            return new RtlMirrorEffect(new RtlMirrorData());
        }
        // For example, type "myEffect" reaches the resolver only if resolve returns a
        // TemplateDefinition; any other result, including null, falls through to the invalid type
        // error.
        MarkerInterface template = source.getTemplates().resolve(str, data);
        TemplateDefinition definition = template instanceof TemplateDefinition ? (TemplateDefinition) template : null;
        if (definition != null) {
            DivTemplateResolver divTemplateResolver = (DivTemplateResolver) this.component.divTemplateResolver.getValue();
            return divTemplateResolver.resolveTemplate(source, definition, data);
        }
        throw JsonErrors.invalidType(data, "type", str);
    }

    @Override
    public final JSONObject encode(JsonSource source, Object obj) {
        return encodeValue(source, (Effect) obj);
    }

    public final JSONObject encodeValue(JsonSource context, Effect effect) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(effect, "value");
        boolean z = effect instanceof BlurEffect;
        ComponentHolder componentHolder = this.component;
        if (z) {
            BlurCodec blurCodec = (BlurCodec) componentHolder.blurCodec.getValue();
            BlurData value = ((BlurEffect) effect).data;
            blurCodec.getClass();
            return BlurCodec.encode(context, value);
        }
        if (effect instanceof RtlMirrorEffect) {
            RtlMirrorCodec rtlMirrorCodec = (RtlMirrorCodec) componentHolder.rtlMirrorCodec.getValue();
            RtlMirrorData value2 = ((RtlMirrorEffect) effect).data;
            rtlMirrorCodec.getClass();
            return RtlMirrorCodec.encode(context, value2);
        }
        // Reached for any Effect that is neither a BlurEffect nor an RtlMirrorEffect.
        throw new com.facebook.bolts.h();
    }
}
