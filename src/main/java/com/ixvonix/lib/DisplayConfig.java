/*
 * Holds five binding expressions for display settings and turns itself into JSON. toJson fetches
 * the shared DisplayConfigSerializer from AppContainer's parser component and runs it with the
 * shared parsing context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class DisplayConfig implements JsonConvertible {
    public final DataBindingExpression size;
    public final DataBindingExpression density;
    public final DataBindingExpression isAnimated;
    public final DataBindingExpression isEnabled;
    public final ExpressionHolder config;
    public Integer cachedHash;

    static {
        DimenUtils.constant(Double.valueOf(0.8d));
        Boolean bool = Boolean.FALSE;
        DimenUtils.constant(bool);
        DimenUtils.constant(Boolean.TRUE);
        new ExpressionHolder(DimenUtils.constant(Long.valueOf(1)));
    }

    public DisplayConfig(DataBindingExpression size, DataBindingExpression density, DataBindingExpression isAnimated, DataBindingExpression isEnabled, ExpressionHolder config) {
        // Only density, isAnimated and isEnabled are null-checked; size and config are stored as
        // given and may be null.
        NullChecks.checkParameter(density, "density");
        NullChecks.checkParameter(isAnimated, "isAnimated");
        NullChecks.checkParameter(isEnabled, "isEnabled");
        this.size = size;
        this.density = density;
        this.isAnimated = isAnimated;
        this.isEnabled = isEnabled;
        this.config = config;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is read through getValue() on every call and cast to
        // DisplayConfigSerializer before it serializes this object.
        Object value = AppContainer.parserComponent.displayConfigSerializer.getValue();
        return ((DisplayConfigSerializer) value).serialize(AppContainer.parsingContext, this);
    }
}
