/*
 * Builds the saved-game sync view model for ViewModelProvider, which calls create when the screen
 * first asks for that model; every model is built on the Application the factory holds.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the saved-game sync view model of the My Works screen.
 */
public final class SyncViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public SyncViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        NullChecks.checkParam(modelClass, "modelClass");
        // The requested class is checked only for being non-null.
        return (T) new SyncViewModel(application);
    }
}
