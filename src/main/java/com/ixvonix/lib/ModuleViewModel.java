package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The task list of one module or theme (the detail screens: theme, module, module event), built
 * by ModelFactory from the module key and the module type. The list is paged from the content
 * server through a PaintingTaskListLoader; its load state (a ResourceState2 holding the PagedList)
 * is what the screens observe.
 */
public final class ModuleViewModel extends AndroidViewModel {
    public final Application application;
    public final String moduleId;
    public final int mode;
    public final PaintingTaskListLoader loader;
    /** The load state of the module's list, made on first use. */
    public final Lazy themeData;
    /** The task last opened from this list. */
    public String openedTaskId;

    public ModuleViewModel(Application application, String moduleId, int mode) {
        super(application);
        Intrinsics.j(moduleId, "moduleId");
        this.application = application;
        this.moduleId = moduleId;
        this.mode = mode;
        // The loader starts its first load as soon as it exists.
        this.loader = new PaintingTaskListLoader(moduleId, mode);
        this.themeData = LazyKt.lazy(() -> this.loader.loadState);
    }

    public final LiveData getTasks() {
        return this.loader.loadState;
    }

    /** A load already in progress is left to finish; otherwise the list is loaded again. */
    public final void loadTasks(boolean forceUpdate) {
        this.loader.refreshTaskList(forceUpdate);
    }

    /** Remembers the task being opened from this list. */
    public static void markTaskOpened(ModuleViewModel model, String taskId) {
        Intrinsics.j(taskId, "taskId");
        model.openedTaskId = taskId;
    }

    /** A task's brief changed (collected, checked, painted): the loaded pages are loaded again. */
    public static void refreshTask(ModuleViewModel model, String taskId) {
        Intrinsics.j(taskId, "taskId");
        if (model.loader.containsTask(taskId)) {
            model.loader.refreshTaskList(false);
        }
    }
}
