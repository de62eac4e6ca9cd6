/*
 * Holds a transition's duration and start delay as expressions, plus an interpolator. r() builds
 * the JSON through the transition serializer from AppContainer, cast to CloudDivParser, using the
 * shared context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TransitionTemplate implements JsonConvertible {
    public Integer cachedHashCode;
    public final DataBindingExpression duration;
    public final DataBindingExpression startDelay;
    public final Interpolator interpolator;

    public TransitionTemplate(final DataBindingExpression duration, final DataBindingExpression startDelay, final Interpolator interpolator) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.interpolator = interpolator;
    }

    @Override
    public final JSONObject r() {
        return ((CloudDivParser)AppContainer.components.transitionSerializer.getValue()).serializeValue(AppContainer.context, this);
    }
}
