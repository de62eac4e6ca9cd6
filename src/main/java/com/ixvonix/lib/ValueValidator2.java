/*
 * One class carries many numeric and list checks, chosen by the variant number fixed at
 * construction. validateList accepts any list with at least one element, whatever the variant;
 * validateValue casts the value to Double or Long according to the variant and compares it with
 * zero or with the range 0 to 1.
 */
package com.ixvonix.lib;

import java.util.List;

public final class ValueValidator2 implements ValueRule, ListRule {
    public final int variant;

    public ValueValidator2(int i) {
        this.variant = i;
    }

    @Override
    public boolean validateList(List it) {
        // All four branches are identical, so an empty list gives false for every variant, and a
        // null list throws from the null check.
        switch (this.variant) {
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 12:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
        }
    }

    @Override
    public boolean validateValue(Object value) {
        // The value must have the boxed type its variant expects: variants 0, 1, 7 and 19 read a
        // Double, all others a Long; a mismatched type throws ClassCastException, and null throws
        // on unboxing.
        switch (this.variant) {
            case 0:
                // Variant 0 has no upper bound: 5.0 passes, while variants 1, 7 and 19 reject it.
                return (Double) value >= 0.0;
            case 1:
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0d;
            case 2:
                return (Long) value >= 0L;
            case 3:
                return (Long) value >= 0L;
            case 7:
                double doubleValue2 = (Double) value;
                return doubleValue2 >= 0.0 && doubleValue2 <= 1.0d;
            case 8:
                return (Long) value >= 0L;
            case 10:
                return (Long) value >= 0L;
            case 11:
                return (Long) value >= 0L;
            case 13:
                return (Long) value >= 0L;
            case 14:
                return (Long) value >= 0L;
            case 15:
                return (Long) value >= 0L;
            case 16:
                return (Long) value >= 0L;
            case 17:
                return (Long) value >= 0L;
            case 18:
                return (Long) value >= 0L;
            case 19:
                double doubleValue3 = (Double) value;
                return doubleValue3 >= 0.0 && doubleValue3 <= 1.0d;
            case 20:
                return (Long) value >= 0L;
            case 21:
                return (Long) value >= 0L;
            case 22:
                // Unlike its neighbours, variant 22 rejects zero: 0 gives false and 1 gives true.
                return (Long) value > 0L;
            case 23:
                return (Long) value >= 0L;
            case 24:
                return (Long) value >= 0L;
            case 25:
                return (Long) value >= 0L;
            case 26:
                return (Long) value >= 0L;
            case 28:
                return (Long) value >= 0L;
            default:
                // Variants without their own case, such as 4, 5, 6, 9, 12 and 27, also require a
                // strictly positive Long.
                return (Long) value > 0L;
        }
    }
}
