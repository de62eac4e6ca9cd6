/*
 * A centre equals another only if both are fixed. Each side's unit and value are evaluated against
 * its own resolver. The values are compared after truncation to long, so 2.3 and 2.9 count as
 * equal.
 */
package com.ixvonix.lib;

/** A radial gradient centre at a fixed value in a unit. */
public final class FixedCondition extends GradientCenter {

    public final ConditionSource source;

    public FixedCondition(ConditionSource source) {
        this.source = source;
    }

    @Override
    public boolean equalsResolved(GradientCenter other, NodeContext resolver, NodeContext otherResolver) {
        if (!(other instanceof FixedCondition)) {
            return false;
        }
        ConditionSource otherSource = ((FixedCondition) other).source;
        return source.unit.evaluate(resolver) == otherSource.unit.evaluate(otherResolver)
                && ((Number) source.value.evaluate(resolver)).longValue() == ((Number) otherSource.value.evaluate(otherResolver)).longValue();
    }

    @Override
    public int propertiesHash() {
        Integer cached = cachedHash;
        if (cached != null) {
            return cached;
        }
        // The hash is built from the unevaluated unit and value expressions, not from resolved
        // values. It is stored in cachedHash, and later calls return that stored value.
        int hash = FixedCondition.class.hashCode() + source.unit.hashCode() + source.value.hashCode();
        cachedHash = hash;
        return hash;
    }
}
