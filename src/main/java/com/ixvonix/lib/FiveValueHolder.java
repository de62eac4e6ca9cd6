/*
 * Holds five Value fields set once in the constructor and turns itself into JSON. It does this by
 * passing itself, with the shared parsing context, to a five-value serializer obtained lazily from
 * ParsingComponents. The static block makes three DimenUtils.constant calls when the class loads.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class FiveValueHolder implements JsonConvertible, MarkerInterface2 {
    public final Value valueA;
    public final Value valueB;
    public final Value valueC;
    public final Value valueD;
    public final Value valueE;

    static {
        Boolean bool = Boolean.FALSE;
        DimenUtils.constant(bool);
        DimenUtils.constant(bool);
        DimenUtils.constant(Boolean.TRUE);
    }

    public FiveValueHolder(Value valueA, Value valueB, Value valueC, Value valueD, Value valueE) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((JsonSerializerHolder) ParsingComponents.instance.fiveValueSerializer.getValue()).toJsonObject(ParsingComponents.context, this);
    }
}
