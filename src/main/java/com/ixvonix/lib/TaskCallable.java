/*
 * Callable whose kind decides how it uses up to three untyped arguments, each cast by the branch
 * that runs. Kind 0 submits wrapped work to an executor. Kind 1 reads a WorkManager work spec and
 * adds its tags to a caller's list. The other kinds forward to static helpers. Arguments of the
 * wrong types for the chosen kind make call throw ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.Point;
import android.view.Display;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
        case 0:
        {
            ExecutorService taskExecutor = (ExecutorService) this.first;
            // For kind 0, first is the executor, second the callable and third the observer given
            // to the dispatcher.
            ConsumerObserver taskHandle = (ConsumerObserver) this.third;
            Callable callable = (Callable) this.second;
            // Wraps the callable together with the observer; 23 sets the dispatcher's kind.
            TaskDispatcher2 dispatcher = new TaskDispatcher2(23, callable, taskHandle);
            // Returns the Future from submit, not the callable's result. The work runs later on
            // the executor.
            return taskExecutor.submit(dispatcher);
        }
        case 1:
        {
            WorkDatabase workDatabase = WorkManagerImpl.getInstance().getWorkDatabase();
            WorkTagDao workTagDao = workDatabase.workTagDao();
            String workSpecId = (String) this.third;
            List<String> tagsForWorkSpecId = workTagDao.getTagsForWorkSpecId(workSpecId);
            ((ArrayList) this.second).addAll(tagsForWorkSpecId);
            return workDatabase.workSpecDao().getWorkSpec(workSpecId);
        }
        case 2:
        {
            String text = (String) this.second;
            com.inmobi.media.N4 n4 = (com.inmobi.media.N4) this.third;
            // For kind 2, first is the target, second the text and third the extra argument for
            // the static helper.
            return com.inmobi.media.kd.a((com.inmobi.media.kd) this.first, text, n4);
        }
        default:
        {
            Point point = (Point) this.second;
            com.yandex.mobile.ads.impl.kt1 target = (com.yandex.mobile.ads.impl.kt1) this.third;
            return com.yandex.mobile.ads.impl.kt1.c((Display) this.first, point, target);
        }
        }
    }
}
