package com.ixvonix.lib;

/** A relative radius: which corner or side of the box it reaches ({@link RelativeRadiusKind}). */
public final class RelativeRadiusValue {

    public final DataBindingExpression expression;
    public Integer cachedHash;

    public RelativeRadiusValue(DataBindingExpression expression) {
        this.expression = expression;
    }

    /** True when other gives the same kind against its own resolver; a null other gives false. */
    public boolean equalsResolved(RelativeRadiusValue other, NodeContext resolver, NodeContext otherResolver) {
        return other != null && expression.evaluate(resolver) == other.expression.evaluate(otherResolver);
    }

    /** A hash of the class and the expression, computed once. */
    public int propertiesHash() {
        Integer cached = cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = RelativeRadiusValue.class.hashCode() + expression.hashCode();
        cachedHash = hash;
        return hash;
    }
}
