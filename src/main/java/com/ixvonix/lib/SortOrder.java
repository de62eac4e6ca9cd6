/*
 * Two sort directions whose toString gives the upper-case label; for example, HigherIsBetter
 * prints HIGHER_IS_BETTER.
 */
package com.ixvonix.lib;

public enum SortOrder {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    public final String label;

    SortOrder(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
