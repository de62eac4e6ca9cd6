/*
 * Converts an HTTP request value (headers, method and URL) to and from JSON. parse reads headers
 * as an optional list through the holder's header component, the method as an optional expression
 * with a default, and the URL as an expression converted from string to Uri. writeJson mirrors
 * this, writing constants in their plain form and expressions in raw form. A failure while writing
 * the method or the URL is logged to the context's logger instead of thrown, so the returned
 * object may lack that field.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestJsonCodec implements DeserializationComponent, SerializationComponent {

    /**
     * Holder supplying the header component used both to read and to write the headers list.
     */
    public final ComponentHolder component;

    public RequestJsonCodec(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        JsonContext ctx = context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        List headers = PictureQueries.readOptionalList(ctx, data, "headers", this.component.requestHeaderComponent);
        TypeHelper methodTypeHelper = RequestDefaults.METHOD_TYPE_HELPER;
        MethodConverter methodConverter = MethodConverter.FROM_STRING;
        DataBindingExpression method = RequestDefaults.METHOD_DEFAULT;
        MultiTypeDispatcher validator = MediaSaver.defaultValidator;
        // The default is also passed in, but a null result is still replaced by it below, so
        // method is never null when the value is built.
        DataBindingExpression parsedMethod = JsonParsing.readOptionalExpression(ctx, data, "method", methodTypeHelper, methodConverter, validator, method);
        // A missing method falls back to the default
        if (parsedMethod != null) {
            method = parsedMethod;
        }
        // The URL uses the required read rather than the optional one, and shares the validator
        // used for the method.
        DataBindingExpression url = JsonParsing.readExpression(ctx, data, "url", DefaultInstances.URI_TYPE_HELPER, ValueRange.STRING_TO_URI, validator);
        return new HttpRequestValue(headers, method, url);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // The value must be an HttpRequestValue or the cast throws.
        return writeJson(context, (HttpRequestValue) value);
    }

    public final JSONObject writeJson(JsonContext context, HttpRequestValue value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        PictureQueries.writeList(context, json, "headers", value.headers, this.component.requestHeaderComponent);
        DataBindingExpression method = value.method;
        if (method != null) {
            Object rawMethod = method.rawValue();
            boolean isExpression = method instanceof MutableExpression;
            // Expressions are written raw; constant values are converted first
            try {
                if (!isExpression) {
                    HttpMethod httpMethod = (HttpMethod) rawMethod;
                    Intrinsics.checkNotNullParameter(httpMethod, "value");
                    json.put("method", httpMethod.value);
                } else {
                    json.put("method", rawMethod);
                }
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }
        DataBindingExpression url = value.url;
        Object rawUrl = url.rawValue();
        boolean isUrlExpression = url instanceof MutableExpression;
        try {
            // Unlike the method, the URL is not null-checked, so value.url must be set; a constant
            // Uri is written through toString.
            if (!isUrlExpression) {
                Uri uri = (Uri) rawUrl;
                Intrinsics.checkNotNullParameter(uri, "uri");
                String uriText = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriText, "uri.toString()");
                json.put("url", uriText);
            } else {
                json.put("url", rawUrl);
            }
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
        return json;
    }
}
