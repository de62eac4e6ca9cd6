/*
 * Requests painting task lists from a list of (name, key) pairs, each on a background thread, and
 * keeps results in a process-wide map keyed by name. The constructor does all the work and keeps
 * no instance state, and findBrief reads from the shared map.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import com.norsalix.art.model.PaintingTaskBrief;

public final class TaskListLoader2 {
    /**
     * This is static and shared by every instance. Being a LinkedHashMap, it keeps insertion
     * order, so findBrief checks lists in the order they were added and returns the first match.
     */
    public static final LinkedHashMap<String, List<PaintingTaskBrief>> taskLists = new LinkedHashMap<>();

    /** The brief with this id in any loaded list, or null when no loaded list holds it. */
    public static PaintingTaskBrief findBrief(String id) {
        for (List<PaintingTaskBrief> list : taskLists.values()) {
            for (PaintingTaskBrief brief : list) {
                // id is the receiver of equals, so a null id throws, while a brief with a null id
                // just fails to match.
                if (id.equals(brief.getId())) {
                    return brief;
                }
            }
        }
        return null;
    }

    public TaskListLoader2(ArrayList taskListKeys) {
        Intrinsics.checkNotNullParameter(taskListKeys, "taskListKeys");
        Iterator it = taskListKeys.iterator();
        while (it.hasNext()) {
            Pair entry = (Pair) it.next();
            String name = (String) entry.getFirst();
            String taskListKey = (String) entry.getSecond();
            // Null and empty keys are skipped silently, with no log line.
            if (!TextUtils.isEmpty(taskListKey)) {
                String message = "refreshTaskList, taskListKey: " + taskListKey;
                Logger2.debug("TaskListResource", message);
                // Skip keys whose task list has already been requested
                if (taskListKey.length() == 0 || taskLists.containsKey(name)) {
                    continue;
                }

                // A fresh empty list per request is handed to TaskRequest along with the name.
                MutableRef holder = new MutableRef();
                holder.value = new ArrayList();
                TaskRequest request = new TaskRequest(taskListKey, holder, name, 26);
                Completable taskSource = Completable.create(request);
                // The request body runs on the io scheduler, and completion is delivered on the
                // Android main thread.
                Completable subscribed = taskSource.subscribeOn(Schedulers.io());
                io.reactivex.Scheduler scheduler = AndroidSchedulers.mainThread();
                // EmptyCompletableObserver ignores completion and keeps no reference to the
                // subscription, so no caller can cancel it or see its result.
                EmptyCompletableObserver prefs = new EmptyCompletableObserver();
                try {
                    subscribed.observeOn(scheduler).subscribe(prefs);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
            }
        }
    }
}
