/*
 * Holds two expression values and converts itself to JSON by passing itself, together with
 * ParserDefaults.context, to the pair serializer taken from ParserDefaults' component.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class PairProvider implements JsonConvertible, MarkerInterface2 {
    public final ExpressionValue first;
    public final ExpressionValue second;

    public PairProvider(ExpressionValue value1, ExpressionValue value2) {
        this.first = value1;
        this.second = value2;
    }

    @Override
    public final JSONObject toJson() {
        return ((PairSerializer) ParserDefaults.component.pairSerializer.getValue()).serialize(ParserDefaults.context, this);
    }
}
