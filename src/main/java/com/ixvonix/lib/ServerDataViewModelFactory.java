/*
 * Builds the screen's view model from the application it was given, so the model can reach the
 * application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the screen's ServerDataViewModel for the application.
 */
public final class ServerDataViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public ServerDataViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not looked at. Every request gets a new ServerDataViewModel for the stored
        // application.
        return (T) new ServerDataViewModel(application);
    }
}
