/*
 * A ViewModelProvider factory that ignores the class it is asked for and always builds an
 * AppViewModel2 for the stored Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the screen's AppViewModel2 for the application.
 */
public final class AppViewModel2Factory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public AppViewModel2Factory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Whatever modelClass is passed, the result is an AppViewModel2, cast to T.
        return (T) new AppViewModel2(application);
    }
}
