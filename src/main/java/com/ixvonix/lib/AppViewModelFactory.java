/*
 * Supplies view models tied to one Application: create always returns a new AppViewModel built
 * with the stored application, whatever class is asked for, after checking that the class is
 * non-null.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Checks.requireParameter(modelClass, "modelClass");
        return new AppViewModel(this.application);
    }
}
