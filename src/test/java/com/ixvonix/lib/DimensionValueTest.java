/*
 * Checks isEquivalentTo and computeHash for FixedDimension and RelativeDimension values built from
 * constant expressions.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DimensionValueTest {
    /**
     * A null value leaves the data without a value expression, while the unit is always wrapped in
     * a constant.
     */
    private static FixedDimension fixed(Object value, String unit) {
        return new FixedDimension(new FixedDimensionData(value == null ? null : new ConstantExpression(value), new ConstantExpression(unit)));
    }

    @Test
    public void fixedPositionsCompareByEvaluatedUnitAndValue() {
        // Both sides get a null NodeContext; the test expects these constant cases to compare
        // without using it.
        NodeContext resolver = null;
        assertTrue(fixed(12L, "dp").isEquivalentTo(fixed(12L, "dp"), resolver, resolver));
        assertEquals(fixed(12L, "dp").computeHash(), fixed(12L, "dp").computeHash());
        assertFalse(fixed(12L, "dp").isEquivalentTo(fixed(12L, "sp"), resolver, resolver));
        // A dimension with a value and one without are unequal. Two without values but with the
        // same unit are equal.
        assertFalse(fixed(12L, "dp").isEquivalentTo(fixed(null, "dp"), resolver, resolver));
        assertTrue(fixed(null, "dp").isEquivalentTo(fixed(null, "dp"), resolver, resolver));
        RelativeDimension half = new RelativeDimension(new ExpressionField(new ConstantExpression(0.5)));
        // A fixed and a relative dimension are unequal here. Relative ones compare by their
        // fraction, and a null other gives false rather than an exception.
        assertFalse(fixed(12L, "dp").isEquivalentTo(half, resolver, resolver));
        assertTrue(half.isEquivalentTo(new RelativeDimension(new ExpressionField(new ConstantExpression(0.5))), resolver, resolver));
        assertFalse(half.isEquivalentTo(null, resolver, resolver));
    }
}
