/*
 * View-model factory that ignores the requested class and returns a new AppScopedViewModel built
 * with the Application given at construction.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    public final Application application;
    
    public ApplicationViewModelFactory(final Application application) {
        this.application = application;
    }
    
    @Override
    public final ViewModel create(final Class clazz) {
        dq0.j(clazz, "modelClass");
        // Every call builds a fresh instance, whatever clazz names.
        return new AppScopedViewModel(this.application);
    }
}
