package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Pairs a flag expression with two key parts. None of them is null-checked. JSON goes through the
 * shared parser component's pair key serializer.
 */
public final class PairKey implements JsonConvertible, ModelSource {

    public final DataBindingExpression flag;

    public final KeyPart first;

    public final KeyPart second;

    public Integer cachedHashCode;

    public PairKey(DataBindingExpression flag, KeyPart first, KeyPart second) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((WrapContentParser) JsonParserComponent.component.pairKeySerializer.getValue()).serialize(JsonParserComponent.parsingContext, this);
    }
}
