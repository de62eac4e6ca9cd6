package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Initial values for the library screen's lazy fields, by kind: 15 is the list of the bottom bar's
 * tab views (empty until the tabs are built).
 */
public final class StaticFactory implements Function0<Object> {
    public final int kind;

    public StaticFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return new ArrayList<TabView>();
            default:
                throw new IllegalArgumentException("StaticFactory kind " + kind);
        }
    }
}
