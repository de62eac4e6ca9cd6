package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The settings screen's view model store (kind 0), for its lazy view model.
 */
public final class SettingsStoreProvider implements Function0<ViewModelStore> {
    public final ComponentActivity activity;
    public final int kind;

    public SettingsStoreProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
