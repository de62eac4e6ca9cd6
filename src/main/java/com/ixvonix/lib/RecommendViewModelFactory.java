/*
 * Builds the RecommendViewModel for ViewModelProvider from the application and task id given here,
 * since that view model needs both in its constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the RecommendViewModel of a finished task. */
public final class RecommendViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public RecommendViewModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also accepts any supertype asked for, such as ViewModel itself; every other class throws
        // below.
        if (modelClass.isAssignableFrom(RecommendViewModel.class)) {
            return (T) new RecommendViewModel(application, taskId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
