/*
 * Base for string, number and object wrappers; unwrap returns the inner value field of whichever
 * of the three subclasses this is, and toJson delegates to the application-wide size serializer
 * with the application context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class WrappedValue2 implements JsonConvertible, MarkerInterface2 {

    public WrappedValue2() {
    }

    /**
     * Unwrap the value held by this wrapper.
     *
     * @return The unwrapped value.
     */
    public final Object unwrap() {
        if (this instanceof WrappedStringValue) {
            return ((WrappedStringValue) this).value;
        }
        if (this instanceof WrappedNumberValue) {
            return ((WrappedNumberValue) this).value;
        }
        if (this instanceof WrappedObjectValue) {
            var objectValue = (WrappedObjectValue) this;
            return objectValue.value;
        }
        // Any subclass other than these three ends in this throw.
        throw new com.facebook.bolts.h();
    }

    @Override
    public final JSONObject toJson() {
        return ((SizeValueSerializer)AppContainer.instance.sizeSerializer.getValue()).toJson(AppContainer.appContext,this);
    }
}
