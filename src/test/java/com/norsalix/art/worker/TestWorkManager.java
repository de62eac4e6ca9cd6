/*
 * Replaces the WorkManager singleton with a WorkManagerImpl whose executors all run tasks directly
 * on the caller, so enqueue finishes the work before it returns. Tests call install before
 * WorkManager.getInstance so that getInstance returns this instance.
 */
package com.norsalix.art.worker;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/** WorkManager as the app gets it, but running its work at once on the calling thread. */
public final class TestWorkManager {
    private TestWorkManager() {
    }

    public static void install(Context context) {
        // A direct executor: each task runs inside the execute call itself.
        Executor now = Runnable::run;
        // The serial executor wraps the direct one, so background tasks keep their order and still
        // run on the calling thread.
        SerialExecutor serial = new SerialExecutor(now);
        TaskExecutor taskExecutor = new TaskExecutor() {
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public Executor getMainThreadExecutor() { return now; }
            @Override public void executeOnBackgroundThread(Runnable runnable) { serial.execute(runnable); }
            @Override public SerialExecutor getBackgroundExecutor() { return serial; }
        };
        Configuration configuration = new Configuration.Builder().setExecutor(now).setTaskExecutor(now).build();
        // setDelegate makes WorkManager.getInstance return this instance instead of the default
        // one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, taskExecutor, true));
    }
}
