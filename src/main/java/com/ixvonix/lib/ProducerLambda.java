package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Gives the view model store of the owner that a producer gives (for createViewModelLazy). */
public final class ProducerLambda implements Function0<ViewModelStore> {
    public final Function0<?> ownerProducer;
    public final int kind;

    public ProducerLambda(Function0<?> ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}
