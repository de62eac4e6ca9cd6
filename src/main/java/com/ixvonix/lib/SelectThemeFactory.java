package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.SelectThemeActivity;

import kotlin.jvm.functions.Function0;

/**
 * The factory of the theme selection screen's view model (SkinThemeStorage, which needs no
 * arguments).
 */
public final class SelectThemeFactory implements Function0<ViewModelProvider.Factory> {
    public final SelectThemeActivity activity;

    public SelectThemeFactory(SelectThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
