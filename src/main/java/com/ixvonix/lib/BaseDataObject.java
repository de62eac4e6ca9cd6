/*
 * Abstract base for data objects with an optional index; JSON output goes through a shared
 * serializer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class BaseDataObject implements JsonConvertible {

    /**
     * Boxed Integer, so it stays null until assigned.
     */
    public Integer index;

    @Override
    public final JSONObject toJson() {
        return ((BaseDataObjectSerializer) SerializationContext.components.baseDataObject.getValue()).encode(SerializationContext.context, this);
    }
}
