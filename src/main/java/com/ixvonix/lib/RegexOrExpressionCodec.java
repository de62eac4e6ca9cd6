/*
 * Reads and writes a value that is either a regex or an expression. The branch is chosen by a type
 * string in the JSON, or by the kind of ResolvedValue already registered under that name. Parsing
 * decodes through the matching codec fetched lazily from the ComponentHolder and wraps the result
 * in RegexValue or ExpressionValue. Encoding unwraps the value and hands its data to the same
 * codec.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegexOrExpressionCodec implements TemplateParser, TemplateSerializer {

    public final ComponentHolder component;

    public RegexOrExpressionCodec(ComponentHolder componentHolder) {
        dq0.j(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override
    public final Object parse(JsonContext vm, JSONObject data) throws JSONException {
        // str is the type name read from data and also serves as the registry key; a ResolvedValue
        // registered under it overrides str with its own kind below.
        String str = TemplateTypeReader.readType(vm, "context", data, "data", data);

        MarkerInterface2 template = vm.getRegistry().get(str);
        ResolvedValue resolvedValue = template instanceof ResolvedValue ? (ResolvedValue) template : null;

        if (resolvedValue != null) {
            if (resolvedValue instanceof RegexValue) {
                str = "regex";
            } else {
                if (!(resolvedValue instanceof ExpressionValue)) {
                    throw new com.facebook.bolts.h();
                }
                str = "expression";
            }
        }

        // In this branch resolvedValue is either null or a RegexValue, because a registered value
        // has already rewritten str to match its class. Its data, or null when nothing was
        // registered, is passed to decode together with the JSON.
        if (str.equals("regex")) {
            RegexCodec regexCodec = (RegexCodec) component.regexCodecLazy.getValue();

            Object regexData = null;
            if (resolvedValue != null) {
                if (resolvedValue instanceof RegexValue) {
                    regexData = ((RegexValue) resolvedValue).data;
                } else {
                    if (!(resolvedValue instanceof ExpressionValue)) {
                        throw new com.facebook.bolts.h();
                    }
                    regexData = ((ExpressionValue) resolvedValue).data;
                }
            }

            RegexData regexData2 = regexCodec.decode(vm, (RegexData) regexData, data);
            return new RegexValue(regexData2);
        }
        // A type name other than regex or expression, with no ResolvedValue registered under it,
        // is rejected with an invalid-value error on the type key.
        if (!str.equals("expression")) {
            throw ParseErrors.invalidValue(data, "type", str);
        }
        ExpressionCodec expressionCodec = (ExpressionCodec) component.expressionCodecLazy.getValue();

        Object expressionData = null;
        if (resolvedValue != null) {
            if (resolvedValue instanceof RegexValue) {
                expressionData = ((RegexValue) resolvedValue).data;
            } else {
                if (!(resolvedValue instanceof ExpressionValue)) {
                    throw new com.facebook.bolts.h();
                }
                expressionData = ((ExpressionValue) resolvedValue).data;
            }
        }

        ExpressionData expressionData2 = expressionCodec.decode(vm, (ExpressionData) expressionData, data);
        return new ExpressionValue(expressionData2);
    }

    @Override
    public final JSONObject serialize(JsonContext vm, Object obj) {
        return encodeValue(vm, (ResolvedValue) obj);
    }

    /**
     * Dispatches on the runtime subclass; a ResolvedValue that is neither a RegexValue nor an
     * ExpressionValue reaches the throw.
     */
    public final JSONObject encodeValue(JsonContext vm, ResolvedValue value) {
        dq0.j(vm, "context");
        dq0.j(value, "value");
        if (value instanceof RegexValue) {
            RegexCodec regexCodec = (RegexCodec) component.regexCodecLazy.getValue();

            RegexData regexData = ((RegexValue) value).data;

            JSONObject obj = regexCodec.encode(vm, regexData);
            return obj;
        }
        if (!(value instanceof ExpressionValue)) {
            throw new com.facebook.bolts.h();
        }
        ExpressionCodec expressionCodec = (ExpressionCodec) component.expressionCodecLazy.getValue();

        ExpressionData expressionData = ((ExpressionValue) value).data;

        JSONObject obj2 = expressionCodec.encode(vm, expressionData);
        return obj2;
    }
}
