package com.ixvonix.lib;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes a layout's data as JSON: functions, log_id, states (each its state_id; the state's div is
 * not held by the model), timers, transition_animation_selector (e.g. "state_change"),
 * variable_triggers and variables. Items are written in their own JSON form; parsing errors are not
 * written.
 */
public final class TransitionDefinitionJsonParser implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        return serialize(context, (TransitionDefinition) value);
    }

    public JSONObject serialize(JsonContext context, TransitionDefinition value) {
        JSONObject json = new JSONObject();
        JsonUtils.putJsonValue(context, json, "functions", toArray(value.functions));
        JsonUtils.putJsonValue(context, json, "log_id", value.logId);
        JsonUtils.putJsonValue(context, json, "states", toArray(value.states));
        JsonUtils.putJsonValue(context, json, "timers", toArray(value.timers));
        AppContainer.writeExpression(context, json, "transition_animation_selector", value.animationSelector, selector -> ((TransitionSelector) selector).name().toLowerCase(Locale.ROOT));
        JsonUtils.putJsonValue(context, json, "variable_triggers", toArray(value.variableTriggers));
        JsonUtils.putJsonValue(context, json, "variables", toArray(value.variables));
        return json;
    }

    private static JSONArray toArray(List items) {
        if (items == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object item : items) {
            if (item instanceof DivDataState) {
                JSONObject state = new JSONObject();
                JsonUtils.putJsonValue(null, state, "state_id", ((DivDataState) item).stateId);
                array.put(state);
            } else if (item instanceof JsonSerializable) {
                array.put(((JsonSerializable) item).toJson());
            } else {
                array.put(((JsonConvertible) item).toJson());
            }
        }
        return array;
    }
}
