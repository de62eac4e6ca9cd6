/*
 * Resolves a state action template against JSON data into a StateAction that holds a state id
 * expression and a temporary flag expression.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateTemplateParser implements JsonValueParser {
    @Override
    public final Object parse(JsonContext context, MarkerInterface2 template, JSONObject data) throws JSONException {
        return parseState(context,(StateActionTemplate)template,data);
    }

    public static StateAction parseState(JsonContext context, StateActionTemplate template, JSONObject data) throws JSONException {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(template, "template");
        NullChecks.checkParameter(data, "data");
        // The resolved state_id is passed through checkExpression. temporary is optional and is
        // coerced by EnumConverter.BooleanCoercer.
        DataBindingExpression stateId = TemplateResolver.resolveExpression(context, template.stateId, data, "state_id", DefaultInstances.jpPool);
        NullChecks.checkExpression(stateId, "resolveExpression(contex\u2026_id\", TYPE_HELPER_STRING)");
        DataBindingExpression temporary = TemplateResolver.resolveOptionalExpression(context, template.temporary, data, "temporary", DefaultInstances.fxInstance, EnumConverter.BooleanCoercer, StateActionDefaults.TEMPORARY_DEFAULT);
        // TEMPORARY_DEFAULT is given both to the resolver and as the fallback when the resolver
        // returns null.
        return new StateAction(stateId, temporary != null ? temporary : StateActionDefaults.TEMPORARY_DEFAULT);
    }

}
