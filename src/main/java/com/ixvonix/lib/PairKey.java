package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Pairs a flag expression with two key parts. None of them is null-checked. JSON goes through the
 * shared parser component's pair key serializer.
 */
public final class PairKey implements JsonConvertible, ModelSource {

    public final DataBindingExpression flag;

    public final FixedSize first;

    public final FixedSize second;

    public Integer cachedHashCode;

    public PairKey(DataBindingExpression flag, FixedSize first, FixedSize second) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((WrapContentParser) AppContainer.component.pairKeySerializer.getValue()).serialize(AppContainer.context, this);
    }
}
