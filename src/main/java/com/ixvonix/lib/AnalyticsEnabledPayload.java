/*
 * Puts a single "is_enabled" key into a new JSON object, resolving the flag through JsonUtils.put
 * with the shared app context. The provider config is fetched and only checked for null through
 * getClass, so a missing config throws before any JSON is built.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class AnalyticsEnabledPayload implements JsonSerializable {

    public final BooleanProvider isEnabled;

    public AnalyticsEnabledPayload(BooleanProvider isEnabled) {
        Intrinsics.j(isEnabled, "isEnabled");
        this.isEnabled = isEnabled;
    }

    @Override
    public JSONObject toJson() {
        ProviderConfig23 value = (ProviderConfig23) AppContainer.services.providerConfig.getValue();
        AppContext context = AppContainer.appContext;
        value.getClass();
        Intrinsics.j(context, "context");
        JSONObject object = new JSONObject();
        JsonUtils.put(context, object, "is_enabled", this.isEnabled);
        return object;
    }

}
