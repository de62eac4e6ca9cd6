/*
 * Log filter that rejects every record; its only state is a label, which toString returns.
 */
package com.ixvonix.lib;

public final class NeverMatchFilter implements LogFilter {
    public final String value;

    public NeverMatchFilter(final String value) {
        this.value = value;
    }

    @Override
    public final boolean matches(final LogRecord context) {
        return false;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
