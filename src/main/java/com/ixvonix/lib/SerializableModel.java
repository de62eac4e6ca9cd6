/*
 * toJson fetches the model serializer from AppContainer.instance and serializes this object with
 * AppContainer.context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class SerializableModel implements JsonSerializable, JsonEntity {
    @Override
    public final JSONObject toJson() {
        return ((ComponentSerializer) AppContainer.instance.modelSerializer.getValue()).serialize(AppContainer.context, this);
    }
}
