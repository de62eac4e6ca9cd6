/*
 * Converts a button value to and from JSON. The value holds a single action, a list of actions and
 * a text expression. parse reads the three fields through a state-wrapped context, and toJson
 * writes them back under the same keys. Both directions use the component holder's action
 * serializer for action and actions.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonParser implements JsonDeserializer, JsonSerializer {
    public final ComponentHolder component;

    public ButtonParser(ComponentHolder componentHolder) {
        KotlinChecks.checkParameter(componentHolder, "component");
        this.component = componentHolder;
    }

    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // Casts to ButtonValue, so any other value type throws ClassCastException.
        return toJson(jsonContext, (ButtonValue) obj);
    }

    public final MarkerInterface2 parse(JsonContext jsonContext, JSONObject jSONObject) throws JSONException {
        KotlinChecks.checkParameter(jsonContext, "context");
        // allowsOverride is read from the unwrapped context and then passed to every field reader.
        boolean allowsOverride = jsonContext.allowsOverride();
        JsonContext wrapAsState = AppUtils.wrapAsState(jsonContext);
        ComponentHolder componentHolder = this.component;
        // Arguments follow the ButtonValue constructor order: action, actions, text. The text
        // expression is validated with Validators.jpPool.
        return new ButtonValue(BaseDecoder.readField(wrapAsState, jSONObject, "action", allowsOverride, null, componentHolder.actionSerializer), BaseDecoder.readList(wrapAsState, jSONObject, "actions", allowsOverride, null, componentHolder.actionSerializer), BaseDecoder.readExpression(wrapAsState, jSONObject, "text", Validators.jpPool, allowsOverride, null));
    }

    public final JSONObject toJson(JsonContext jsonContext, ButtonValue buttonValue) {
        KotlinChecks.checkParameter(jsonContext, "context");
        KotlinChecks.checkParameter(buttonValue, "value");
        JSONObject jSONObject = new JSONObject();
        ComponentHolder componentHolder = this.component;
        PromoNotifier actionSerializer = componentHolder.actionSerializer;
        BaseDecoder.writeField(jsonContext, jSONObject, "action", buttonValue.action, actionSerializer);
        BaseDecoder.writeList(jsonContext, jSONObject, "actions", buttonValue.actions, componentHolder.actionSerializer);
        BaseDecoder.writeExpression(buttonValue.text, jsonContext, "text", jSONObject);
        return jSONObject;
    }
}
