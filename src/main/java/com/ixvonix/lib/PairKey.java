package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * A wrap_content size: whether it is constrained, and its max and min sizes. None of them is
 * null-checked. JSON goes through the shared parser component's pair key serializer.
 */
public final class PairKey implements JsonConvertible, ModelSource {

    public final DataBindingExpression constrained;

    public final FixedSize maxSize;

    public final FixedSize minSize;

    public Integer cachedHashCode;

    public PairKey(DataBindingExpression constrained, FixedSize maxSize, FixedSize minSize) {
        this.constrained = constrained;
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((WrapContentParser) AppContainer.component.pairKeySerializer.getValue()).serialize(AppContainer.context, this);
    }
}
