/*
 * Carries one FixedDimensionData, its value and unit, as a DimensionValue.
 */
package com.ixvonix.lib;

/** A fixed position. */
public final class FixedDimension extends DimensionValue {
    public final FixedDimensionData value;

    public FixedDimension(FixedDimensionData value) {
        this.value = value;
    }
}
