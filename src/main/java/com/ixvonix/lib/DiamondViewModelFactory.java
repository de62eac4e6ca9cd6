/*
 * Hands the ViewModelProvider a DiamondViewModel built on the application given at construction.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the screen's DiamondViewModel for the application.
 */
public final class DiamondViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public DiamondViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each call builds a new model, and its constructor calls UserAssetsManager.refresh with
        // that application.
        return (T) new DiamondViewModel(application);
    }
}
