/*
 * Wraps one WidgetConfig so it can be passed as a WrappedValue.
 */
package com.ixvonix.lib;

public final class ValueWrapper extends WrappedValue {
    public final WidgetConfig config;

    public ValueWrapper(WidgetConfig config) {
        this.config = config;
    }
}
