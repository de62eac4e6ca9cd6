/*
 * Converts animation JSON to one of four wrapper values and back, choosing the codec by the type
 * string. parse reads the type and hands the object to the slide, set, fade or scale parser held
 * in the ComponentHolder, then wraps the result. Any other type is looked up as a registered
 * template and resolved; if that also fails, the type is rejected as an invalid value. encode goes
 * the other way, choosing the parser by which wrapper it received.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationParser implements JsonDeserializer, JsonParser {
    public final ComponentHolder component;

    public AnimationParser(ComponentHolder componentHolder) {
        Checks.checkNotNullParameter(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override // com.ixvonix.lib.JsonParser
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        String str = GeneratedCodeHelpers.requireJsonString(context, "context", data, "data", data);
        int hashCode = str.hashCode();
        ComponentHolder componentHolder = this.component;
        // Each case value is the String.hashCode of the word its branch then checks with equals:
        // "set" is 115*961 + 101*31 + 116 = 113762. The equals check is still needed because
        // different strings can share a hash.
        switch (hashCode) {
            case 109526449:
                if (str.equals("slide")) {
                    return new SourceHolder3(((SlideParser) componentHolder.slideParser.getValue()).parse(context, data));
                }
                break;
            case 113762:
                if (str.equals("set")) {
                    return new SetHolder(((SetParser) componentHolder.setParser.getValue()).parse(context, data));
                }
                break;
            case 3135100:
                // Fade and scale use static parse and serialize methods. The lazy lookup before
                // them only forces the parser to be created, and it throws NullPointerException if
                // it yields null.
                if (str.equals("fade")) {
                    ((FadeParser) componentHolder.fadeParser.getValue()).getClass();
                    return new BorderHolder(FadeParser.parse(context, data));
                }
                break;
            case 109250890:
                if (str.equals("scale")) {
                    ((ScaleParser) componentHolder.scaleParser.getValue()).getClass();
                    return new ValueHolder5(ScaleParser.parse(context, data));
                }
                break;
        }
        // fall back to a registered template of that type
        AnimationTemplate template = null;
        // This lookup is reached by a type that matches none of the four words, and also by one
        // whose hash matches but whose text differs. A template that is not an AnimationTemplate
        // is treated as not found.
        MarkerInterface2 found = context.templates().find(str, data);
        if (found instanceof AnimationTemplate) {
            template = (AnimationTemplate) found;
        }
        if (template != null) {
            return ((TemplateResolver) componentHolder.templateResolver.getValue()).resolve(context, template, data);
        }
        // The type is neither built in nor an AnimationTemplate, so the error names the type field
        // and the offending string.
        throw JsonErrors.invalidValue(data, "type", str);
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // The cast makes any object that is not an AnimationValue fail with ClassCastException
        // before any encoding starts.
        return encode(jsonContext, (AnimationValue) obj);
    }

    public final JSONObject encode(JsonContext context, AnimationValue value) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(value, "value");
        // Each wrapper maps back to the parser that produced it in parse: SetHolder to set,
        // BorderHolder to fade, ValueHolder5 to scale and SourceHolder3 to slide. Any other
        // AnimationValue subtype reaches the final throw.
        boolean z = value instanceof SetHolder;
        ComponentHolder componentHolder = this.component;
        if (z) {
            return ((SetParser) componentHolder.setParser.getValue()).serialize(context, ((SetHolder) value).animation);
        }
        if (value instanceof BorderHolder) {
            ((FadeParser) componentHolder.fadeParser.getValue()).getClass();
            return FadeParser.serialize(context, ((BorderHolder) value).border);
        } else if (value instanceof ValueHolder5) {
            ((ScaleParser) componentHolder.scaleParser.getValue()).getClass();
            return ScaleParser.serialize(context, ((ValueHolder5) value).payload);
        } else if (value instanceof SourceHolder3) {
            SlideParser slideParser = (SlideParser) componentHolder.slideParser.getValue();
            return slideParser.serialize(context, ((SourceHolder3) value).source);
        } else {
            throw new com.facebook.bolts.h();
        }
    }
}
