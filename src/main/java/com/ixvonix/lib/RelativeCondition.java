/*
 * A radial gradient centre given as an expression for a fraction of the size, comparable across
 * two resolvers and hashed once. The comparison evaluates both expressions, and the hash covers
 * the class and the expression.
 */
package com.ixvonix.lib;

/** A radial gradient centre as a fraction of the size (0.5 is the middle). */
public final class RelativeCondition extends GradientCenter {

    public final ExpressionField value;

    public RelativeCondition(ExpressionField value) {
        this.value = value;
    }

    @Override
    public boolean equalsResolved(GradientCenter other, NodeContext resolver, NodeContext otherResolver) {
        // A centre of any other kind is never equal, even if it would resolve to the same point.
        if (!(other instanceof RelativeCondition)) {
            return false;
        }
        // Each side evaluates under its own resolver, and the two are compared as doubles, so an
        // Integer 1 and a Double 1.0 count as equal.
        return ((Number) value.expression.evaluate(resolver)).doubleValue()
                == ((Number) ((RelativeCondition) other).value.expression.evaluate(otherResolver)).doubleValue();
    }

    @Override
    public int propertiesHash() {
        // The hash comes from the expression, not its value, so it can be cached for good.
        Integer cached = cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = RelativeCondition.class.hashCode() + value.expression.hashCode();
        cachedHash = hash;
        return hash;
    }
}
