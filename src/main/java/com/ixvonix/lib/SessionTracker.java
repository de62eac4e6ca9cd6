/*
 * Tracks days of app use for heart-beat reporting and, in a second form, holds a process-wide set
 * of task ids. The first constructor wires a usage store, a key set and an executor.
 * recordDailyUse writes today's date once per day, flushPending queues the recording of today on
 * the executor, and fetchUserValue queues draining the stored dates into one string. Both queued
 * paths run through DeferredTask and are skipped while the user is locked.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SessionTracker implements HeartBeatController, HeartBeatInfo {
    /**
     * Created with kind 1 for daoName; each get() result is used as the KeyedStorage holding the
     * dates.
     */
    public final ServiceFactory2 usageStore;
    public final Set keys;
    public final Executor executor;
    public final ValueSupplier scheduler;
    public final Context context;
    /** Kind 14 (StatsHolder.lockObject): the ids of the tasks being opened, process-wide. */
    public final LinkedHashSet processingIds;

    /**
     * Only instances from this constructor can use the heart-beat methods; the kind constructor
     * leaves context, executor and usageStore null, so those methods would throw
     * NullPointerException.
     */
    public SessionTracker(Context context, String daoName, Set keys,
                          ValueSupplier scheduler, Executor executor) {
        this.usageStore = new ServiceFactory2(1, context, daoName);
        this.keys = keys;
        this.executor = executor;
        this.scheduler = scheduler;
        this.context = context;
        this.processingIds = null;
    }

    /** Kind 14: only the set of tasks being opened; the heart-beat members stay unset. */
    public SessionTracker(int kind) {
        this.usageStore = null;
        this.keys = null;
        this.executor = null;
        this.scheduler = null;
        this.context = null;
        this.processingIds = new LinkedHashSet();
    }

    /**
     * Returns 3 when usageRecord.isNewDay reports a new day, after storing the date as
     * last-used-date and adding it to the used dates, and returns 1 otherwise. commit() writes
     * synchronously before the return.
     */
    public final synchronized int recordDailyUse() {
        long timeMillis = System.currentTimeMillis();
        KeyedStorage usageRecord = (KeyedStorage) this.usageStore.get();
        boolean isNewDay;
        synchronized (usageRecord) {
            isNewDay = usageRecord.isNewDay(timeMillis);
        }

        if (isNewDay) {
            synchronized (usageRecord) {
                String date = usageRecord.formatDate(System.currentTimeMillis());
                usageRecord.preferences.edit().putString("last-used-date", date).commit();
                usageRecord.recordUsedDate(date);
            }
            return 3;
        } else {
            return 1;
        }
    }

    public final Task fetchUserValue() {
        // Before the user unlocks the device, the task completes at once with an empty string and
        // the store is not touched.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult("");
        }
        DeferredTask deferred = new DeferredTask(this, 0);
        return Tasks.call(executor, deferred);
    }

    public final void flushPending() {
        // With no keys registered, nothing is recorded, and the ready tasks made here are
        // discarded.
        if (keys.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!UserManagerCompat.isUserUnlocked(context)) {
            Tasks.forResult(null);
            return;
        }
        DeferredTask deferred = new DeferredTask(this, 1);
        Tasks.call(executor, deferred);
    }

    /**
     * The heart-beat work run on the executor. Kind 0 (fetchUserValue) gives the header value: the
     * stored days of use, oldest first and comma-separated ("" when none), which leave the store.
     * Kind 1 (flushPending) records today as a day of use.
     */
    public static final class DeferredTask implements Callable {
        public final SessionTracker tracker;
        public final int kind;

        public DeferredTask(SessionTracker tracker, int kind) {
            this.tracker = tracker;
            this.kind = kind;
        }

        @Override
        public Object call() {
            KeyedStorage store = (KeyedStorage) tracker.usageStore.get();
            if (kind == 0) {
                return String.join(",", store.takeUsedDates());
            }
            // Uses the store's own formatDate, so this entry matches the ones recordDailyUse
            // writes.
            store.recordUsedDate(store.formatDate(System.currentTimeMillis()));
            return null;
        }
    }
}
