package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view-model factory, for a ViewModelLazy made in Java (the
 * factory half of Kotlin's viewModels(); ActivityStoreSupplier gives the store and extras).
 */
public final class ActivityFactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ActivityFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
