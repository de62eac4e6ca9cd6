/*
 * Hands out the next job scheduler id from the WorkManager preference table. It reads
 * next_job_scheduler_id (0 if absent) and stores that value plus one, wrapping to 0 after
 * Integer.MAX_VALUE. It returns the value read if it lies in 0..maxId; otherwise it returns 0 and
 * resets the stored counter to 1.
 */
package com.ixvonix.lib;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final IdGenerator idGenerator;
    public final int maxId;

    @Override
    public final Object call() {
        int i;
        IdGenerator idGenerator = this.idGenerator;
        Intrinsics.checkNotNullParameter(idGenerator, "this$0");
        WorkDatabase workDatabase = idGenerator.workDatabase;
        Long longValue = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        int i2 = 0;
        if (longValue != null) {
            i = (int) longValue.longValue();
        } else {
            i = 0;
        }
        int next = i == Integer.MAX_VALUE ? 0 : i + 1;
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(next)));
        // With maxId 100, a stored 100 returns 100 and stores 101; the next call reads 101, which
        // is out of range, so it returns 0 and stores 1.
        if (i < 0 || i > this.maxId) {
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(1)));
        } else {
            i2 = i;
        }
        return Integer.valueOf(i2);
    }

    public NextJobIdCallable(IdGenerator idGenerator, int i) {
        this.idGenerator = idGenerator;
        this.maxId = i;
    }
}
