/*
 * Base for the three size variants (fixed, match-parent, wrap-content). getValue returns the
 * wrapped value of whichever variant this is, and toJson delegates to a shared serializer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class ValueWrapper2 implements JsonConvertible, MarkerInterface2 {
    public final Object getValue() {
        if (this instanceof FixedSizeVariant) {
            return ((FixedSizeVariant) this).value;
        }
        if (this instanceof MatchParentSizeVariant) {
            return ((MatchParentSizeVariant) this).value;
        }
        if (this instanceof WrapContentSizeVariant) {
            return ((WrapContentSizeVariant) this).value;
        }
        // Reached only by a subclass other than the three checked above.
        throw new com.facebook.bolts.h();
    }

    @Override
    public final JSONObject toJson() {
        return ((ValueWrapperSerializer) AppContainer.component.valueWrapperSerializer.getValue()).serialize(AppContainer.parsingContext, this);
    }
}
