/*
 * Builds a TaskBriefModel around a given application and task id, which a ViewModelProvider cannot
 * pass to a model by itself; TaskBriefModel.show hands one factory per task to its provider.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the TaskBriefModel of one task id. */
public final class TaskBriefModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public TaskBriefModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts TaskBriefModel or any supertype of it; any other requested class ends in the
        // exception below.
        if (modelClass.isAssignableFrom(TaskBriefModel.class)) {
            return (T) new TaskBriefModel(application, taskId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
