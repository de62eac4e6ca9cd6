/*
 * Immutable pair of start and end properties that serializes itself through the pairedDataObject
 * serializer held by SerializationContext.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class PairedDataObject implements JsonConvertible, MarkerInterface {
    public final Property start;

    public final Property end;

    public PairedDataObject(Property start, Property end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final JSONObject toJson() {
        return ((PairedDataObjectSerializer) SerializationContext.components.pairedDataObject.getValue()).encode(SerializationContext.context, this);
    }
}
