/*
 * Holds two data-binding expressions and a mutable cachedId, and serializes itself through
 * ShowTooltipJson.toJson with the app context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class PairedSettings implements JsonSerializable {
    public final DataBindingExpression primary;
    /**
     * cachedId starts as null and is never assigned in this class.
     */
    public Integer cachedId;
    public final DataBindingExpression secondary;

    public PairedSettings(DataBindingExpression primary, DataBindingExpression secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        ShowTooltipJson value = (ShowTooltipJson) AppContainer.instance.showTooltipConverter.getValue();
        ItemClickHandler2 itemClickHandler2 = AppContainer.appContext;
        return ShowTooltipJson.toJson(itemClickHandler2, this);
    }
}
