/*
 * Builds the view model that a ViewModelProvider asks for, passing the stored application into its
 * constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates ProfileViewModel for the given application.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ProfileViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never read and the cast is unchecked, so the result is a ProfileViewModel
        // whatever type is requested.
        return (T) new ProfileViewModel(application);
    }
}
