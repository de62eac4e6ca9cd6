/*
 * Base whose getValue() reads the payload field of whichever of its eight known subclasses this
 * object is, checked in a fixed order. Any other subclass reaches the throwing branch. toJson
 * hands the object to the shared wrapped-value serializer together with the parser component's
 * context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class WrappedValue3 implements JsonConvertible, MarkerInterface2 {
    public final Object getValue() {
        Object obj;
        if (this instanceof WrappedResult) {
            obj = ((WrappedResult) this).delegate;
        } else if (this instanceof DelegatingHolder) {
            obj = ((DelegatingHolder) this).delegate;
        } else if (this instanceof HeldValue) {
            obj = ((HeldValue) this).value;
        } else if (this instanceof BoxedValue) {
            obj = ((BoxedValue) this).value;
        } else if (this instanceof StoredValue) {
            obj = ((StoredValue) this).value;
        } else if (this instanceof CarriedValue) {
            obj = ((CarriedValue) this).value;
        } else if (this instanceof ContainedValue) {
            obj = ((ContainedValue) this).value;
        } else if (this instanceof PackedValue) {
            obj = ((PackedValue) this).value;
        } else {
            // Reached only by a subclass outside the eight listed, so a new subclass needs its own
            // branch above.
            throw new com.facebook.bolts.h();
        }
        return obj;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((WrappedValueSerializer) JsonParserComponent.component.wrappedValueSerializer.getValue()).serialize(JsonParserComponent.parsingContext, this);
    }
}
