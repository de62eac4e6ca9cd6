/*
 * Converts DivState values to and from JSON objects under two keys: "div" for a nested value and
 * "state_id" for a validated value. Writing uses the component's resolver for the nested part.
 * Reading checks the context's lenient flag, wraps the context, and then reads both keys. Because
 * both directions use the same keys, output from toJson can be read back by deserializeTemplate.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivStateJsonConverter implements JsonParser, JsonTypeSerializer {
    public final ComponentHolder component;

    public DivStateJsonConverter(ComponentHolder component) {
        Checks.checkNotNullParameter(component, "component");
        this.component = component;
    }

    public final JSONObject toJson(JsonSource vm, DivState value) {
        Checks.checkNotNullParameter(vm, "context");
        Checks.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        PromoNotifier resolver = this.component.resolver;
        // The nested div is written through the shared component resolver, which is the same one
        // the read path passes to readNested.
        BaseDecoder.writeNested(vm, jSONObject, "div", value.div, resolver);
        BaseDecoder.writeValue(value.stateId, vm, "state_id", jSONObject);
        return jSONObject;
    }

    @Override
    public final JSONObject serialize(JsonSource vm, Object value) {
        return toJson(vm, (DivState) value);
    }

    @Override
    public final Header deserializeTemplate(JsonSource vm, JSONObject data) throws JSONException {
        Checks.checkNotNullParameter(vm, "context");
        // The lenient flag is read from the original context before it is wrapped, and that same
        // flag is applied to both field reads.
        boolean lenient = vm.isLenient();
        JsonSource resolver = AppUtils.wrapAsState(vm);
        // "div" is read before "state_id" because of argument order, and "state_id" goes through
        // the default range validator, with problems reported to the default logger.
        return new DivState(BaseDecoder.readNested(resolver, data, "div", lenient, null, this.component.resolver), BaseDecoder.readValidated(resolver, data, "state_id", lenient, null, ValueRange.DEFAULT_VALIDATOR, ErrorLogger.DEFAULT_LOGGER));
    }
}
