/*
 * Gives ViewModelProvider a PaintingTaskViewModel built with this factory's application and task
 * id, since that model's constructor takes arguments.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the PaintingTaskViewModel of one task. */
public final class PaintingTaskViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public PaintingTaskViewModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when PaintingTaskViewModel or any supertype of it, such as AndroidViewModel, is
        // asked for; any other class throws below.
        if (modelClass.isAssignableFrom(PaintingTaskViewModel.class)) {
            return (T) new PaintingTaskViewModel(application, taskId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
