package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A variable row's action on a finished edit (EditableRowView.value) before one is set: it
 * ignores the text.
 */
public final class NumberKind extends Lambda implements Function1 {
    public static final NumberKind DEFAULT = new NumberKind();

    private NumberKind() {
        super(1);
    }

    @Override
    public Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
