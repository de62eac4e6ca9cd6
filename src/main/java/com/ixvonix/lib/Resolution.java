package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Height and width expressions; cachedValue is left for callers to fill and is not set here.
 */
public final class Resolution implements JsonSerializable {

    public final DataBindingExpression height;
    public final DataBindingExpression width;
    public Integer cachedValue;

    public Resolution(DataBindingExpression height, DataBindingExpression width) {
        this.height = height;
        this.width = width;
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
