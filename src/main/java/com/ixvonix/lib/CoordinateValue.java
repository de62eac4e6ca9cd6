package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;

/**
 * A length as the layout gives it: a number (value) in a size unit (unit, dp unless the layout
 * says otherwise), both expressions.
 */
public final class CoordinateValue {
    public final DataBindingExpression unit;
    public final DataBindingExpression value;
    public Integer cachedHash;

    public CoordinateValue(DataBindingExpression unit, DataBindingExpression value) {
        Checks.checkNotNullParameter(unit, "unit");
        Checks.checkNotNullParameter(value, "value");
        this.unit = unit;
        this.value = value;
    }

    /** Whether other gives the same unit and number, each side evaluated with its own resolver. */
    public final boolean isEquivalentTo(CoordinateValue other, NodeContext resolver, NodeContext otherResolver) {
        return other != null
                && this.unit.evaluate(resolver) == other.unit.evaluate(otherResolver)
                && ((Number) this.value.evaluate(resolver)).doubleValue() == ((Number) other.value.evaluate(otherResolver)).doubleValue();
    }

    /** Built once from the unevaluated expressions, then kept. */
    public final int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = Reflection.getOrCreateKotlinClass(CoordinateValue.class).hashCode() + this.unit.hashCode() + this.value.hashCode();
        this.cachedHash = hash;
        return hash;
    }
}
