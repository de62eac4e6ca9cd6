package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Primary and fallback expressions; cachedValue is left for callers to fill and is not set here.
 */
public final class Resolution implements JsonSerializable {

    public final DataBindingExpression primary;
    public final DataBindingExpression fallback;
    public Integer cachedValue;

    public Resolution(DataBindingExpression primary, DataBindingExpression fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final JSONObject toJson() {
        // Serialisation is delegated to the shared converter taken from the app container,
        // together with the global context.
        ResolutionJsonConverter value = (ResolutionJsonConverter)AppContainer.instance.resolutionConverter.getValue();
        ItemClickHandler2 context = AppContainer.context;
        value.getClass();
        return ResolutionJsonConverter.serializeResolution(context, this);
    }
}
