/*
 * Converts between JSON and PatternSpec values, which are either a PurchaseWrapper holding
 * RegexData or an ExpressionSpec holding ExpressionData. decode first checks whether the type
 * string names a stored template. If it does, the template's own kind replaces the type, and its
 * inner data is passed to the matching codec as a base for the new JSON. encodeValue dispatches on
 * the subtype alone and never consults templates.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PatternCodec implements JsonParser, JsonSerializer {

    public final ComponentHolder component;

    public PatternCodec(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object decode(JsonSource source, JSONObject data) throws JSONException {
        PatternSpec result;
        String str = GeneratedCodeHelpers.requireJsonString(source, "context", data, "data", data);
        // For example, type "phone" naming a stored PurchaseWrapper template switches the type to
        // "regex" and later hands that template's RegexData to RegexCodec.decode; a type with no
        // stored template keeps its literal value and passes null.
        MarkerInterface template = source.getTemplates().get(str);
        PatternSpec spec = template instanceof PatternSpec ? (PatternSpec) template : null;
        if (spec != null) {
            // A template that is any other PatternSpec subtype throws.
            if (spec instanceof PurchaseWrapper) {
                str = "regex";
            } else {
                if (!(spec instanceof ExpressionSpec)) {
                    throw new com.facebook.bolts.h();
                }
                str = "expression";
            }
        }
        // After the rewrite, a PurchaseWrapper template always lands here and an ExpressionSpec
        // template in the expression branch, so each cast below matches the template's kind.
        if (str.equals("regex")) {
            RegexCodec regexCodec = (RegexCodec) this.component.regexCodec.getValue();
            Object candidate = null;
            if (spec != null) {
                if (spec instanceof PurchaseWrapper) {
                    candidate = ((PurchaseWrapper) spec).wrapped;
                } else {
                    if (!(spec instanceof ExpressionSpec)) {
                        throw new com.facebook.bolts.h();
                    }
                    candidate = ((ExpressionSpec) spec).data;
                }
            }
            RegexData regexData = (RegexData) candidate;
            regexCodec.getClass();
            // The decoded regex data is wrapped in PurchaseWrapper, the same type encodeValue
            // treats as the regex case.
            result = new PurchaseWrapper(RegexCodec.decode(source, regexData, data));
        } else if (str.equals("expression")) {
            ExpressionCodec expressionCodec = (ExpressionCodec) this.component.expressionCodec.getValue();
            Object candidate1 = null;
            if (spec != null) {
                if (spec instanceof PurchaseWrapper) {
                    candidate1 = ((PurchaseWrapper) spec).wrapped;
                } else {
                    if (!(spec instanceof ExpressionSpec)) {
                        throw new com.facebook.bolts.h();
                    }
                    candidate1 = ((ExpressionSpec) spec).data;
                }
            }
            ExpressionData expressionData = (ExpressionData) candidate1;
            expressionCodec.getClass();
            result = new ExpressionSpec(ExpressionCodec.decode(source, expressionData, data));
        } else {
            // Reached only when no PatternSpec template matches and the literal type is neither
            // "regex" nor "expression".
            throw JsonErrors.invalidType(data, "type", str);
        }
        return result;
    }

    @Override
    public final JSONObject encode(JsonSource source, Object obj) {
        return encodeValue(source, (PatternSpec) obj);
    }

    public final JSONObject encodeValue(JsonSource context, PatternSpec spec) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spec, "value");
        boolean z = spec instanceof PurchaseWrapper;
        ComponentHolder componentHolder = this.component;
        if (z) {
            RegexCodec regexCodec = (RegexCodec) componentHolder.regexCodec.getValue();
            RegexData value = ((PurchaseWrapper) spec).wrapped;
            regexCodec.getClass();
            return RegexCodec.encode(context, value);
        }
        if (spec instanceof ExpressionSpec) {
            ExpressionCodec expressionCodec = (ExpressionCodec) componentHolder.expressionCodec.getValue();
            ExpressionData value2 = ((ExpressionSpec) spec).data;
            expressionCodec.getClass();
            return ExpressionCodec.encode(context, value2);
        }
        // Any PatternSpec other than the two handled subtypes ends here.
        throw new com.facebook.bolts.h();
    }
}
