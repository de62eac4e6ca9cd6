/*
 * Resolves a ToggleTemplate against JSON data into a PairedSettings of two expression values. id
 * is required and uses the string type helper; multiple uses the optional path. Each field is
 * looked up through FieldResolver under its key, with the template's own field passed as well.
 * resolve is the untyped TemplateResolver entry point and only casts the template.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToggleTemplateParser implements TemplateResolver {

    public static PairedSettings parseTemplate(JsonContext context, ToggleTemplate template, JSONObject data) throws JSONException {
        KotlinSupport.checkParameterNotNull(context, "context");
        KotlinSupport.checkParameterNotNull(template, "template");
        KotlinSupport.checkParameterNotNull(data, "data");
        StringTypeHelper stringHelper = Validators.TYPE_HELPER_STRING;
        ExpressionValue id = FieldResolver.resolveExpression(context, template.id, data, "id", stringHelper);
        // id must resolve to a value; the check's failure message quotes the call that produced
        // it.
        KotlinSupport.checkExpressionNotNull(id, "resolveExpression(contex\u2026\"id\", TYPE_HELPER_STRING)");
        ValueTypeHelper valueHelper = Validators.valueHelper;
        EnumConverter converter = EnumConverter.DEFAULT;
        // Unlike id, multiple goes through the optional variant with the value helper and the
        // default enum converter, and is not null-checked before use.
        ExpressionValue multiple = FieldResolver.resolveOptionalExpression(context, template.multiple, data, "multiple", valueHelper, converter);
        return new PairedSettings(id, multiple);
    }

    @Override
    public final Object resolve(JsonContext jsonContext, MarkerInterface2 template, JSONObject jSONObject) throws JSONException {
        return parseTemplate(jsonContext, (ToggleTemplate) template, jSONObject);
    }
}
