/*
 * Lets a ViewModelProvider build XmasTokenViewModel with the application given here, since that
 * view model takes one in its constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the festival's XmasTokenViewModel for an application. */
public final class XmasTokenViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public XmasTokenViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts XmasTokenViewModel or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(XmasTokenViewModel.class)) {
            return (T) new XmasTokenViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
