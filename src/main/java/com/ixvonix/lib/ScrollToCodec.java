/*
 * Converts ScrollTo actions to and from JSON. "animated" is an optional boolean expression,
 * "destination" is a nested object handled by the component's scrollDestinationCodec, and "id" is
 * a string expression read with the non-optional reader. serialize writes the same three keys plus
 * a fixed "type" of "scroll_to", which parse never reads.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollToCodec implements JsonParser, JsonSerializer {
    public final ComponentHolder component;

    public ScrollToCodec(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JSONObject toJson(JsonSource jsonSource, Object other) {
        // The cast means passing any object that is not a ScrollTo throws ClassCastException.
        return serialize(jsonSource, (ScrollTo) other);
    }

    @Override
    public final ScrollTo parse(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        // The value is checked as a boolean, converted by BooleanCoercer and given no further
        // check; ScrollToDefaults.ANIMATED is passed as the default.
        ValueExpression animated = JsonParsing.readOptionalExpression(jsonSource, jSONObject, "animated", Validators.BOOLEAN,
                EnumConverter.BooleanCoercer, ErrorLogger.ALWAYS_VALID, ScrollToDefaults.ANIMATED);
        // If the optional read still returns null, the default is applied here, so the ScrollTo
        // built below never gets a null animated expression.
        if (animated == null) {
            animated = ScrollToDefaults.ANIMATED;
        }
        ScrollDestination destination = (ScrollDestination) PurchaseAcknowledger.readObject(jsonSource, jSONObject, "destination", this.component.scrollDestinationCodec);
        return new ScrollTo(animated, destination, JsonParsing.readExpression(jsonSource, jSONObject, "id", Validators.STRING, ErrorLogger.IDENTITY, ErrorLogger.ALWAYS_VALID));
    }

    public final JSONObject serialize(JsonSource jsonSource, ScrollTo scrollTo) {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(scrollTo, "value");
        JSONObject jSONObject = new JSONObject();

        JsonParsing.writeExpression(jsonSource, jSONObject, "animated", scrollTo.animated);
        LazyCodec scrollDestinationCodec = this.component.scrollDestinationCodec;
        PurchaseAcknowledger.writeObject(jsonSource, jSONObject, "destination", scrollTo.destination, scrollDestinationCodec);
        JsonParsing.writeExpression(jsonSource, jSONObject, "id", scrollTo.id);
        PurchaseAcknowledger.writeValue(jsonSource, jSONObject, "type", "scroll_to");

        return jSONObject;
    }
}
