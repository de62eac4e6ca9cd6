package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The producers a lazily made view model is scoped by, by kind: 9 the owner itself (the target,
 * e.g. a fragment), 10 the view model store of the owner that the target (another producer)
 * gives.
 */
public final class OwnerSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return (ViewModelStoreOwner) target;
            case 10:
                return ((ViewModelStoreOwner) ((Function0<?>) target).invoke()).getViewModelStore();
            default:
                throw new IllegalStateException("OwnerSupplier kind " + kind);
        }
    }
}
