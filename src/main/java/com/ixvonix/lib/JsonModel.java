/*
 * toJson passes this object and the application to the shared JsonSerializer from AppContainer, so
 * subclasses get JSON conversion without code of their own.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class JsonModel implements JsonConvertible, MarkerInterface2 {
    @Override
    public final JSONObject toJson() {
        JsonSerializer logAnsquareWrapper = (JsonSerializer) AppContainer.components.jsonSerializer.getValue();
        return logAnsquareWrapper.toJson(AppContainer.application, this);
    }
}
