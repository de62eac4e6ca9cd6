/*
 * Parses and serializes a JSON value that takes one of two variants, text or URL, held as
 * TextValue or ResultWrapper respectively. parse reads a string, lets a matching template in the
 * parsing environment override it, and then delegates to the component's text or URL codec,
 * passing the template's data as a base. Serialization picks the codec from the runtime class of
 * the value.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextOrUrlConverter implements JsonDeserializer, JsonParser {
    /**
     * Supplies the text codec and the URL codec that do the actual field-level work.
     */
    public final ComponentHolder2 component;

    public TextOrUrlConverter(ComponentHolder2 componentHolder2) {
        NullChecks.checkParameter(componentHolder2, "component");
        this.component = componentHolder2;
    }

    @Override
    public Object parse(JsonContext parsingEnvironment, JSONObject json) throws JSONException {
        // This string serves first as a template name to look up. When no template matches, it
        // serves as the variant name itself.
        String str = GeneratedCodeHelpers.requireJsonString(parsingEnvironment, "context", json, "data", json);
        MarkerInterface2 markerInterface2 = parsingEnvironment.getTemplates().get(str);
        TemplateValue templateValue = markerInterface2 instanceof TemplateValue ? (TemplateValue)markerInterface2 : null;
        // A found template decides the variant by its class: TextValue gives "text" and
        // ResultWrapper gives "url". A registry entry that is not a TemplateValue counts as no
        // template.
        if (templateValue != null) {
            if (templateValue instanceof TextValue) {
                str = "text";
            }
            else {
                if (!(templateValue instanceof ResultWrapper)) {
                    throw new com.facebook.bolts.h();
                }
                str = "url";
            }
        }
        if (str.equals("text")) {
            Object textTemplateData2;
            // The template's data, or null when there is no template, is handed to the codec
            // together with json, and the parsed data is wrapped back into a TextValue.
            TextValueCodec textValueCodec = (TextValueCodec)this.component.textCodec.getValue();
            if (templateValue == null) {
                textTemplateData2 = null;
            }
            else if (templateValue instanceof TextValue) {
                textTemplateData2 = ((TextValue)templateValue).value;
            }
            else {
                if (!(templateValue instanceof ResultWrapper)) {
                    throw new com.facebook.bolts.h();
                }
                textTemplateData2 = ((ResultWrapper)templateValue).delegate;
            }
            textValueCodec.getClass();
            return new TextValue(TextValueCodec.parse(parsingEnvironment, (TextTemplateData)textTemplateData2, json));
        }
        if (str.equals("url")) {
            Object urlTemplateData2;
            // Mirrors the text branch, but uses the URL codec and wraps the result in a
            // ResultWrapper.
            UrlJsonConverter urlJsonConverter = (UrlJsonConverter)this.component.urlCodec.getValue();
            if (templateValue == null) {
                urlTemplateData2 = null;
            }
            else if (templateValue instanceof TextValue) {
                urlTemplateData2 = ((TextValue)templateValue).value;
            }
            else {
                if (!(templateValue instanceof ResultWrapper)) {
                    throw new com.facebook.bolts.h();
                }
                urlTemplateData2 = ((ResultWrapper)templateValue).delegate;
            }
            urlJsonConverter.getClass();
            return new ResultWrapper(UrlJsonConverter.parseUrl(parsingEnvironment, (UrlTemplateData)urlTemplateData2, json));
        }
        // For example, with no template, the string "image" matches neither variant and is
        // reported as an invalid value for the "type" key.
        throw ParseErrors.invalidValue(json, "type", str);
    }

    @Override
    public JSONObject serialize(JsonContext context, Object out) {
        return this.serializeValue(context, (TemplateValue)out);
    }

    /**
     * Both arguments are null-checked, and a value that is neither a TextValue nor a ResultWrapper
     * throws.
     */
    public JSONObject serializeValue(JsonContext context, TemplateValue value) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(value, "value");
        if (value instanceof TextValue) {
            TextValueCodec textValueCodec = (TextValueCodec)this.component.textCodec.getValue();
            TextTemplateData data = ((TextValue)value).value;
            textValueCodec.getClass();
            return TextValueCodec.toJson(context, data);
        }
        if (value instanceof ResultWrapper) {
            UrlJsonConverter urlJsonConverter = (UrlJsonConverter)this.component.urlCodec.getValue();
            UrlTemplateData data = ((ResultWrapper)value).delegate;
            urlJsonConverter.getClass();
            return UrlJsonConverter.toJson(context, data);
        }
        throw new com.facebook.bolts.h();
    }
}
