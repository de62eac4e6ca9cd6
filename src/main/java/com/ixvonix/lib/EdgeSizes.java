/*
 * An immutable set of four edge dimension expressions, each required to be non-null. It serializes
 * itself to JSON through a serializer and parsing context shared from the app container.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class EdgeSizes implements JsonSerializable {
    public final DataBindingExpression bottom;
    public final DataBindingExpression left;
    public final DataBindingExpression right;
    public final DataBindingExpression top;
    public Integer cachedHash;

    static {
        DimenUtils.constant(0L);
        DimenUtils.constant(0L);
        DimenUtils.constant(0L);
        DimenUtils.constant(0L);
    }

    /**
     * The argument order is bottom, left, right, top, matching the fields rather than a top-first
     * order. A null argument is rejected.
     */
    public EdgeSizes(DataBindingExpression dataBindingExpression, DataBindingExpression dataBindingExpression2, DataBindingExpression dataBindingExpression3, DataBindingExpression dataBindingExpression4) {
        KotlinChecks.checkParameter(dataBindingExpression, "bottom");
        KotlinChecks.checkParameter(dataBindingExpression2, "left");
        KotlinChecks.checkParameter(dataBindingExpression3, "right");
        KotlinChecks.checkParameter(dataBindingExpression4, "top");
        this.bottom = dataBindingExpression;
        this.left = dataBindingExpression2;
        this.right = dataBindingExpression3;
        this.top = dataBindingExpression4;
    }

    @Override
    public final JSONObject toJson() {
        // Reading the registry's lazy value creates the serializer on first use. Serialization
        // itself goes through the static serialize method with the container's parsing context.
        EdgeSizesSerializer serializer = (EdgeSizesSerializer) AppContainer.registry.edgeSizesSerializer.getValue();
        ParsingContext parsingContext = AppContainer.parsingContext;
        return EdgeSizesSerializer.serialize(parsingContext, this);
    }
}
