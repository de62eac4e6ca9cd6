/*
 * Reads and writes a selector template made of three optional JSON fields: "div", parsed with the
 * component's div template parser, "id" as a string expression and "selector" as a boolean
 * expression. Reading runs in a child of the caller's context, with error logging taken from the
 * caller's context. Writing casts the value and emits the same three keys, using the same div
 * parser for "div".
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivSelectorTemplate implements JsonDeserializer, TemplateParser {
    public final ComponentHolder component;

    public DivSelectorTemplate(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final MarkerInterface2 deserializeTemplate(JsonContext context, JSONObject parent) throws JSONException {
        SelectorTemplateData result;
        Intrinsics.checkNotNullParameter(context, "context");
        // Read from the caller's context before the child context is made, so the child's own
        // setting plays no part.
        boolean logError = context.shouldLogErrors();
        JsonContext context2 = AppUtils.childContext(context);
        // Constructor arguments go in the order div, id, selector.
        result = new SelectorTemplateData(
                BaseDecoder.readOptionalField(context2, parent, "div", logError, null, component.divTemplateParser),
                BaseDecoder.readOptionalExpressionField(context2, parent, "id", DefaultInstances.jpPool, logError, null, MediaSaver.stringConverter, MediaSaver.stringValidator),
                BaseDecoder.readOptionalExpressionField(context2, parent, "selector", DefaultInstances.fxInstance, logError, null, EnumConverter.toBoolean, MediaSaver.booleanValidator)
        );
        return result;
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // A value that is not SelectorTemplateData throws ClassCastException here.
        return serializeValue(context, (SelectorTemplateData) value);
    }

    public final JSONObject serializeValue(JsonContext context, SelectorTemplateData value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        PromoNotifier pn = component.divTemplateParser;
        BaseDecoder.writeField(context, jSONObject, "div", value.div, pn);
        BaseDecoder.writeExpressionField(value.id, context, "id", jSONObject);
        BaseDecoder.writeExpressionField(value.selector, context, "selector", jSONObject);
        return jSONObject;
    }
}
