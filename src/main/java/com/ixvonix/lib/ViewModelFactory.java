/*
 * Builds a TasksViewModel tied to the application and one list key whenever a ViewModelProvider
 * asks this factory; requests for other classes are refused with an IllegalArgumentException.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the TasksViewModel of one content-server list key. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String key;

    public ViewModelFactory(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when the requested class is TasksViewModel or one of its supertypes, so asking
        // for ViewModel itself also yields a TasksViewModel.
        if (modelClass.isAssignableFrom(TasksViewModel.class)) {
            return (T) new TasksViewModel(application, key);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
