/*
 * Supplies the task id to PaintingTaskBriefViewModel, which has no no-argument constructor for the
 * default factory to call. Any other requested class raises IllegalArgumentException naming that
 * class.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the PaintingTaskBriefViewModel of one task. */
public final class PaintingTaskBriefViewModelFactory implements ViewModelProvider.Factory {
    public final String taskId;

    public PaintingTaskBriefViewModelFactory(String taskId) {
        this.taskId = taskId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A request for ViewModel itself also passes this check.
        if (modelClass.isAssignableFrom(PaintingTaskBriefViewModel.class)) {
            return (T) new PaintingTaskBriefViewModel(taskId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
