/*
 * A factory that ignores the class it is asked for and builds an ActivityViewModel with the stored
 * application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes a screen's ActivityViewModel for the application.
 */
public final class ActivityViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public ActivityViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested type gets an ActivityViewModel, so a request for another model class fails
        // at the caller's cast.
        return (T) new ActivityViewModel(application);
    }
}
