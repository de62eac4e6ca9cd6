package com.ixvonix.lib;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Gives the settings screen's view model factory (the value of its lazy view model): one that
 * makes SettingsViewModel for the screen's application.
 */
public final class SettingsViewModelFactory implements Function0<ViewModelProvider.Factory> {
    public final Activity activity;

    public SettingsViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return new ViewModelProvider.NewInstanceFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SettingsViewModel(activity.getApplication());
            }
        };
    }
}
