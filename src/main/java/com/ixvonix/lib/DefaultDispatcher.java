/*
 * Shares one BaseDispatcher instance, built with argument 1, through DEFAULT.
 */
package com.ixvonix.lib;

public final class DefaultDispatcher extends BaseDispatcher {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(1);

    public DefaultDispatcher(int i) {
        super(i);
    }
}
