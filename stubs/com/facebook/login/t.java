package com.facebook.login;

import com.ixvonix.lib.NodeContext;
import com.ixvonix.lib.SelectOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the Facebook SDK's login class t, which the app's minified build also uses as a
 * holder of the app's own one-argument lambdas, picked by kind:
 * 9: whether a select part's option (SelectOption) has the value second, its value resolved under
 * the NodeContext first.
 */
public final class t implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public t(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
                return Intrinsics.areEqual(((SelectOption) value).value.resolveValue((NodeContext) first), second);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
