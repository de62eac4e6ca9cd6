/*
 * Supplies the boolean default false on each invoke, whatever kind it was built with.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/** kind 28: the default of "iap_ui_test_enable", off. */
public final class ConfigDefaultProvider implements Function0<Boolean> {
    public final int kind;

    public ConfigDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
