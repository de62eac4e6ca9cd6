package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;

/** A position as the layout describes it: fixed, or relative to the size (the kinds that extend it). */
public abstract class DimensionValue {

    /**
     * Whether other describes the same position once each side's expressions are evaluated with
     * its own resolver: the same kind, and for a fixed position the same unit and value (two
     * absent values count as equal), for a relative one the same fraction.
     */
    public final boolean isEquivalentTo(DimensionValue other, NodeContext resolver, NodeContext otherResolver) {
        if (other == null) {
            return false;
        }
        if (this instanceof FixedDimension) {
            if (!(other instanceof FixedDimension)) {
                return false;
            }
            FixedDimensionData mine = ((FixedDimension) this).value;
            FixedDimensionData theirs = ((FixedDimension) other).value;
            return Checks.areEqual(mine.unit.evaluate(resolver), theirs.unit.evaluate(otherResolver))
                    && Checks.areEqual(mine.value != null ? mine.value.evaluate(resolver) : null,
                            theirs.value != null ? theirs.value.evaluate(otherResolver) : null);
        }
        if (this instanceof RelativeDimension) {
            if (!(other instanceof RelativeDimension)) {
                return false;
            }
            return Checks.areEqual(((RelativeDimension) this).value.expression.evaluate(resolver),
                    ((RelativeDimension) other).value.expression.evaluate(otherResolver));
        }
        return false;
    }

    /** A hash of the kind and its unevaluated expressions, so equal descriptions hash alike. */
    public final int computeHash() {
        int hash = Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        if (this instanceof FixedDimension) {
            FixedDimensionData data = ((FixedDimension) this).value;
            hash += Reflection.getOrCreateKotlinClass(FixedDimensionData.class).hashCode() + data.unit.hashCode()
                    + (data.value != null ? data.value.hashCode() : 0);
        } else if (this instanceof RelativeDimension) {
            hash += ((RelativeDimension) this).value.expression.hashCode();
        }
        return hash;
    }
}
