package com.ixvonix.lib;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.TimeUnit;

/**
 * App-wide task helpers.
 */
public final class PaintingTaskManager {
    /** The unique work of the local push check; a new schedule replaces the pending one. */
    public static final String LOCAL_PUSH_WORK = "LocalPushWorker";
    /** Named rather than linked: the worker comes into the build with the knot it needs. */
    private static final String LOCAL_PUSH_WORKER = "com.norsalix.art.worker.LocalPushWorker";

    private PaintingTaskManager() {
    }

    /** The one instance StatsHolder holds (kind 20); its callers read it before the static members. */
    PaintingTaskManager(int kind) {
    }

    /** Reports a caught error to the crash reporter without ending the app. */
    public static void reportNonFatal(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /** The search page's shared result, one for the process. */
    private static final SearchRepository searchRepository = new SearchRepository();

    public static SearchRepository getSearchRepository() {
        return searchRepository;
    }

    /** The library's task list and the puzzle list as their screens show them, made on first use. */
    private static ItemTaskList listViewModel;
    private static ItemTaskList puzzleViewModel;

    public static synchronized ItemTaskList getListViewModel() {
        if (listViewModel == null) {
            listViewModel = new ItemTaskList();
        }
        return listViewModel;
    }

    public static synchronized ItemTaskList getPuzzleViewModel() {
        if (puzzleViewModel == null) {
            puzzleViewModel = new ItemTaskList();
        }
        return puzzleViewModel;
    }

    /** The task last opened from a list (its id, the list's key, and the two flags its opener passed). */
    private static String openedTaskId;
    private static String openedTaskKey;
    private static boolean openedFromModule;
    private static boolean openedFromUgc;

    /**
     * Records the task being opened and the list it is opened from (an empty key from search):
     * fromModule is set by a module event's next task, fromUgc by the user's uploads list.
     */
    public static synchronized void updateTaskState(String taskId, String taskKey, boolean fromModule, boolean fromUgc) {
        openedTaskId = taskId;
        openedTaskKey = taskKey;
        openedFromModule = fromModule;
        openedFromUgc = fromUgc;
    }

    /** The locked tasks whose unlock ad was asked for, by the key of the list each was opened from. */
    private static final java.util.Map<String, java.util.Set<String>> unlockViews = new java.util.HashMap<>();

    /**
     * Records the view of a locked task against its list's key before its unlock ad loads, so it
     * counts even if the ad times out or is cancelled (a null key is recorded as "").
     */
    public static synchronized void recordTaskView(String listKey, String taskId) {
        String key = listKey == null ? "" : listKey;
        java.util.Set<String> ids = unlockViews.get(key);
        if (ids == null) {
            ids = new java.util.LinkedHashSet<>();
            unlockViews.put(key, ids);
        }
        ids.add(taskId);
    }

    /** Milliseconds from now until the next local push window opens. */
    public static Long getNextLaunchDelay() {
        long now = System.currentTimeMillis();
        return LaunchWindow.nextOpening(now) - now;
    }

    /** After a local push check: the next check runs when the next push window opens. */
    public static void onLocalPushWorkFinished(Context context) {
        scheduleLocalPush(context);
    }

    /** Schedules the local push check for when the next push window opens. */
    public static void scheduleLocalPush(Context context) {
        try {
            Class<? extends ListenableWorker> worker = Class.forName(LOCAL_PUSH_WORKER).asSubclass(ListenableWorker.class);
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                    .setInitialDelay(getNextLaunchDelay(), TimeUnit.MILLISECONDS)
                    .build();
            WorkManager.getInstance(context.getApplicationContext())
                    .enqueueUniqueWork(LOCAL_PUSH_WORK, ExistingWorkPolicy.REPLACE, request);
        } catch (Exception e) {
            reportNonFatal(e);
        }
    }
}
