/*
 * Pairs two expressions and turns them into JSON through PairPayloadSerializer, using the context
 * held by Registry. The serializer is obtained from its lazy holder before serialize is called.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class PairJsonPayload implements JsonConvertible {
    public Integer cachedHash;
    public final Expression first;
    public final Expression second;

    public PairJsonPayload(Expression expression, Expression expression2) {
        this.first = expression;
        this.second = expression2;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        // Makes sure the lazily created serializer exists before serializing.
        Registry.holder.pairPayloadSerializer.getValue();
        return PairPayloadSerializer.serialize(Registry.context, this);
    }
}
