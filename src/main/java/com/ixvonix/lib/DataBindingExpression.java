/*
 * Base for values that are either literal or resolved against a NodeContext. Subclasses supply the
 * raw value, the resolution and a subscription that returns a ResourceHandle. Equality and hashing
 * depend only on the raw value.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

public abstract class DataBindingExpression {
    public static final boolean isTemplate(Object obj) {
        // True only for a String that contains "@{"; a value of any other type is never a
        // template.
        return (obj instanceof String) && StringUtils.contains((CharSequence) obj, "@{", false);
    }

    /**
     * Passes the current value to the callback if it can be resolved, then subscribes it.
     */
    public ResourceHandle evaluate(NodeContext resolver, Function1 defaultValue) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Object resolvedValue = null;
        try {
            resolvedValue = resolveValue(resolver);
        } catch (ResolutionException _ignored) {
            // ignore error
        }
        // A null result from resolveValue, or a ResolutionException, skips the immediate callback.
        // resolveOrDefault is still called, and its handle is returned.
        if (resolvedValue != null) {
            defaultValue.invoke(resolvedValue);
        }
        return resolveOrDefault(resolver, defaultValue);
    }

    /** The value against the resolver (DivKit's Expression.evaluate): the same as resolveValue. */
    public final Object evaluate(NodeContext resolver) {
        return resolveValue(resolver);
    }

    public abstract ResourceHandle resolveOrDefault(NodeContext resolver, Function1 defaultValue);
    public abstract Object resolveValue(NodeContext resolver);
    public abstract Object rawValue();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataBindingExpression)) {
            return false;
        }
        return Intrinsics.areEqual(rawValue(), ((DataBindingExpression) obj).rawValue());
    }

    @Override
    public final int hashCode() {
        // Equal raw values give equal hashes, which keeps this consistent with equals; rawValue
        // must not be null here.
        return rawValue().hashCode() * 16;
    }
}
