/*
 * Pair of setting values whose JSON form is produced by the StateSerializer taken from
 * AppContainer.stateHolder, using the app context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonStateSnapshot implements JsonSerializable, MarkerInterface2 {

    public final SettingValue primary;

    public final SettingValue secondary;

    public JsonStateSnapshot(SettingValue primary, SettingValue secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        // Nothing is stored here, so each call serializes again.
        return ((StateSerializer) AppContainer.stateHolder.lazyState.getValue())
                .serializeState(AppContainer.appContext, this);
    }


}
