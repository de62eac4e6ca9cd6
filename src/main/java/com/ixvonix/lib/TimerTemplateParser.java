/*
 * Resolves a timer action template against JSON data into a TimerAction.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimerTemplateParser implements JsonValueParser {
    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonContext context, MarkerInterface2 template, JSONObject data) throws JSONException {
        return resolveTimer(context, (TimerActionTemplate) template, data);
    }

    public static TimerAction resolveTimer(JsonContext context, TimerActionTemplate template, JSONObject data) throws JSONException {
        EnumTypeHelper actionTypeHelper = TimerActionTypeHelpers.TYPE_HELPER_ACTION;
        TimerActionKind fromString = TimerActionKind.FROM_STRING;
        // The action is resolved as an enum expression under the key "action", using the action
        // type helper and the string converter. The id is then resolved as a string expression
        // under "id", and both results go to the TimerAction constructor.
        DataBindingExpression action = TemplateResolver.resolveEnumExpression(context, template.action, data, "action", actionTypeHelper, fromString);
        TypeHelper stringTypeHelper = TypeHelpers.TYPE_HELPER_STRING;
        return new TimerAction(action, TemplateResolver.resolveExpression(context, template.id, data, "id", stringTypeHelper));
    }
}
