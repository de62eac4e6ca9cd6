// Stand-in for Firebase Crashlytics' report sending (the SDK can't be had), under the name the app's merged
// code gives it: no crash reports are kept or sent on this machine, so every send completes at once with
// nothing sent, and the background worker runs its work inline.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ReportTasks {
    public final Sender reportSender = new Sender();
    public final TaskCompletionSource reportsSent = new TaskCompletionSource();
    public final Worker backgroundWorker = new Worker();

    public static Task sendPendingReports(ReportTasks tasks) {
        return Tasks.forResult(null);
    }

    public static final class Sender {
        public Task sendReports(Executor executor, String sessionId) {
            return Tasks.forResult(null);
        }
    }

    public static final class Worker {
        /** Runs the work now and returns the task it gives (or its failure). */
        public Task submitTask(Callable work) {
            try {
                return (Task) work.call();
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
