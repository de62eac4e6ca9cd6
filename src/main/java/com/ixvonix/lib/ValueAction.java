package com.ixvonix.lib;

/**
 * A value callback of an animated property: given the current start and end values, it answers the
 * value to use (or null to keep the animation's own). resolve(start, end) puts the two values into
 * its context and asks resolve(context).
 */
public abstract class ValueAction {
    public final ActionContext context = new ActionContext();

    public abstract Object resolve(ActionContext ctx);

    public final Object resolve(Object startValue, Object endValue) {
        context.first = startValue;
        context.second = endValue;
        return resolve(context);
    }
}
