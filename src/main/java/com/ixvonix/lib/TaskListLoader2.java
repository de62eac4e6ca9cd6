package com.ixvonix.lib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Starts one background fetch per distinct task list name and skips names already held in the
 * shared static map.
 */
public final class TaskListLoader2 {
    public static final LinkedHashMap<String, List<PaintingTaskBrief>> taskLists = new LinkedHashMap<>();

    public TaskListLoader2(ArrayList taskListKeys) {
        Intrinsics.checkNotNullParameter(taskListKeys, "taskListKeys");
        Iterator it = taskListKeys.iterator();
        while (it.hasNext()) {
            Pair entry = (Pair) it.next();
            String name = (String) entry.name;
            String taskListKey = (String) entry.key;
            // Null or empty keys are skipped here, so the length check further down never fires.
            if (!TextUtils.isEmpty(taskListKey)) {
                String message = "refreshTaskList, taskListKey: " + taskListKey;
                Logger2.debug("TaskListResource", message);
                // Skip keys whose task list has already been requested
                if (taskListKey.length() == 0 || taskLists.containsKey(name)) {
                    continue;
                }

                ResultHolder holder = new ResultHolder();
                holder.result = new ArrayList();
                TaskRequest request = new TaskRequest(taskListKey, holder, name, 26);
                TaskSource taskSource = new TaskSource(request);
                // The fetch runs on the IO scheduler and the observer gets the main thread
                // scheduler. The constructor returns before any result arrives.
                ObservableSubscribeOn subscribed = taskSource.subscribeOn(IoScheduler.io);
                Scheduler scheduler = Schedulers2.mainThread();
                Prefs prefs = new Prefs(23);
                try {
                    subscribed.subscribe(new TaskObserver(prefs, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
            }
        }
    }
}
