/*
 * Caches one background read of a config snapshot from ConfigStorage and writes snapshots back;
 * both reads and writes run on the supplied executor. Concurrent readers share the pending Task
 * under the instance lock, and a failed task is replaced on the next request. loadFromStorage
 * returns a successful result at once. Otherwise it blocks the caller through awaitTask for up to
 * five seconds and returns null on any failure.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigCache {
    public static final HashMap instances = new HashMap<>();
    public static final DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    public final Executor executor;
    public final ConfigStorage fetcher;
    public Task pendingTask;

    public ConfigCache(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.fetcher = storage;
        this.pendingTask = null;
    }

    // Starts a new read unless one is pending or has already succeeded.
    public final synchronized Task fetchTask() {
        // A task that is still running or has succeeded is reused; only a null task or a completed
        // but failed one starts a new call.
        if (this.pendingTask == null || (this.pendingTask.isComplete() && !this.pendingTask.isSuccessful())) {
            Executor taskExecutor = this.executor;
            ConfigStorage storage = this.fetcher;
            this.pendingTask = Tasks.call(taskExecutor, new com.facebook.internal.C(storage, 1));
        }
        return this.pendingTask;
    }

    public final ConfigSnapshot loadFromStorage() {
        synchronized (this) {
            // The lock covers only this check, so the blocking wait below runs without holding it.
            if (!(this.pendingTask == null || !this.pendingTask.isSuccessful() || this.pendingTask == null)) {
                return (ConfigSnapshot) this.pendingTask.getResult();
            }
        }
        try {
            return (ConfigSnapshot) awaitTask(fetchTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            // Interruption, task failure and timeout all collapse to null, so callers cannot tell
            // these cases apart.
            return null;
        }
    }

    public final Task saveToStorage(ConfigSnapshot snapshot) {
        ConfigWriteTask writeTask = new ConfigWriteTask(0, this, snapshot);
        Executor taskExecutor = this.executor;
        // The follow-up step runs on the same executor only after the write task succeeds; a
        // failed write skips it and fails the returned task.
        return Tasks.call(taskExecutor, writeTask).onSuccessTask(taskExecutor, new com.facebook.login.n(17, this, snapshot));
    }

    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // One listener is registered for success, failure and cancellation on a direct executor,
        // so whichever outcome occurs reaches the listener whose latch is awaited below.
        TaskAwaitListener listener = new TaskAwaitListener();
        DirectExecutor listenerExecutor = directExecutor;
        task.addOnSuccessListener(listenerExecutor, listener);
        task.addOnFailureListener(listenerExecutor, listener);
        task.addOnCanceledListener(listenerExecutor, listener);
        // The wait is always 5 of the given unit, so passing SECONDS gives five seconds. A
        // cancelled task is not successful, so it ends in the ExecutionException branch.
        if (listener.latch.await(5, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }
}
