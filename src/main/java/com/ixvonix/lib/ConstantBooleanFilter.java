/*
 * Log filter whose answer is fixed at construction: both the event filter and the enabled check
 * return the stored value every time.
 */
package com.ixvonix.lib;

public final class ConstantBooleanFilter extends Logger2 {
    public final boolean value;

    public ConstantBooleanFilter(final boolean value) {
        this.value = value;
    }

    @Override
    public final boolean filter(final LogEvent context) {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return this.value;
    }
}
