/*
 * Turns a source template and JSON data into a source holder by dispatching on the template's
 * concrete type. Value templates go to the string value parser and expression templates go to the
 * expression parser. Both parsers are obtained through getValue from the shared component, and
 * each parsed result is wrapped in the matching holder type.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentTemplateParser2 implements JsonValueParser {
    public final ComponentHolder component;

    public ComponentTemplateParser2(ComponentHolder component) {
        this.component = component;
    }

    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonContext context, MarkerInterface2 template, JSONObject data) throws JSONException {
        return resolveTemplate(context, (SourceTemplate) template, data);
    }

    /**
     * Only the two template subtypes are handled. Any other SourceTemplate throws, so a new
     * subtype needs its own branch here.
     */
    public final SourceHolder resolveTemplate(JsonContext context, SourceTemplate template, JSONObject data) throws JSONException {
        SourceHolder sourceHolder;
        if (template instanceof ValueSourceTemplate) {
            StringValueParser stringValueParser = (StringValueParser) this.component.stringValueParser.getValue();
            StringValueTemplate valueTemplate = ((ValueSourceTemplate) template).value;
            // The getClass call only dereferences the parser, so a missing parser fails at once
            // with a NullPointerException. The parse itself is a static call.
            stringValueParser.getClass();
            sourceHolder = new ValueSourceHolder(StringValueParser.parseValue(context, valueTemplate, data));
        } else if (template instanceof WrappedSourceTemplate) {
            ExpressionValueParser expressionValueParser = (ExpressionValueParser) this.component.expressionValueParser.getValue();
            ExpressionValueTemplate expressionTemplate = ((WrappedSourceTemplate) template).value;
            expressionValueParser.getClass();
            sourceHolder = new WrappedSourceHolder(ExpressionValueParser.parse(context, expressionTemplate, data));
        } else {
            throw new com.facebook.bolts.h();
        }
        return sourceHolder;
    }
}
