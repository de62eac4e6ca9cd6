/*
 * Supplies PaintingTaskListModel instances to ViewModelProvider, carrying the application, a task
 * list key, a source label and a boolean flag into each model. The shorter constructors fill in
 * defaults: three arguments set the flag false, two arguments also set the source to festival.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LibraryViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final boolean enabled;
    public final String source;
    public final String taskListKey;

    /**
     * taskListKey and from must be non-null; the checks throw here at construction, not later when
     * the model is created.
     */
    public LibraryViewModelFactory(Application application, String taskListKey, String from, boolean enabled) {
        KotlinSupport.checkNotNullParameter(taskListKey, "taskListKey");
        KotlinSupport.checkNotNullParameter(from, "from");
        this.application = application;
        this.taskListKey = taskListKey;
        this.source = from;
        this.enabled = enabled;
    }

    /** A list of the event screens (voting, a festival): no flag. */
    public LibraryViewModelFactory(Application application, String taskListKey, String from) {
        this(application, taskListKey, from, false);
    }

    /** A festival's list ([taskListKey] its category), from "festival". */
    public LibraryViewModelFactory(Application application, String taskListKey) {
        this(application, taskListKey, "festival", false);
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
    public final ViewModel create(Class modelClass) {
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        return new PaintingTaskListModel(this.application, this.taskListKey, this.source, this.enabled);
    }
}
