/*
 * toJson fetches the fill serializer from AppContainer.instance and serializes this object with
 * AppContainer.context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class SerializableEntity implements JsonSerializable, JsonEntity {
    @Override
    public final JSONObject toJson() {
        return ((FillValueSerializer) AppContainer.instance.fillSerializer.getValue()).serializeValue(AppContainer.context, this);
    }
}
