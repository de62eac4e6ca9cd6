/*
 * Starts one config fetch attempt. Under the owner's lock it requests a fetch with a count derived
 * from the index and gets the installation id task. When both tasks finish, it hands them, the
 * start time and the attempt number to a continuation on the owner's scheduled executor.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskCompletionRunnable implements Runnable {
    public final int index;
    public final RewardDialog owner;
    public final long startTime;

    public TaskCompletionRunnable(RewardDialog rewardDialog, int i, long j) {
        this.owner = rewardDialog;
        this.index = i;
        this.startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RewardDialog owner = this.owner;
        int index = this.index;
        long startTime = this.startTime;
        synchronized (owner) {
            // attempt is index minus one and the fetch receives 3 - attempt, so index 1 gives
            // attempt 0 and fetch(3).
            int attempt = index - 1;
            Task fetchTask = ((ConfigFetcher) owner.fetchHandler).fetch(3 - attempt);
            Task idTask = ((InstallationSource) owner.installations).getIdTask();
            Tasks.whenAllComplete(fetchTask, idTask)
                    .continueWithTask((ScheduledExecutorService) owner.scheduledExecutor, new FetchContinuation(owner, fetchTask, idTask, startTime, attempt));
        }
    }
}
