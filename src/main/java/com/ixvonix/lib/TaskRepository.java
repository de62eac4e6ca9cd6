package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.SignRecordInfo;
import com.norsalix.art.model.TaskExecuteRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A library page's tasks straight from the content server (the page's own list, first page); an
 * instance is the check-in and task lists' store: their execute records (saved as JSON under
 * "prefTaskExecuteRecord") and the sign record (under "prefTaskSignRecord").
 */
public final class TaskRepository extends androidx.lifecycle.ViewModel {
    /** As many tasks as the server gives in one page of a category. */
    public static final int PAGE_SIZE = 100;
    /** The "live" flag of the content requests. */
    private static final int LIVE = 1;

    /** The task list's records, one per task and page; set when the page loads them. */
    public List<TaskExecuteRecord> taskExecuteRecord;

    private SignRecordInfo signRecordInfo;

    /** The task list's tasks as last updated (emptied when the list starts anew). */
    public List<ItemTaskInfo> sources = new ArrayList<>();

    /** The task list's tasks, posted once a whole round of updates is done. */
    public final MutableLiveData<List<ItemTaskInfo>> tasksLiveData = new MutableLiveData<>();

    /** The same posts, under the name the other version's progress update reads. */
    public final MutableLiveData<List<ItemTaskInfo>> taskUpdates = tasksLiveData;

    public TaskRepository() {
    }

    /** Puts the task's info in the list in place of the one of the same task id, or adds it. */
    public static void updateItem(TaskRepository repository, ItemTaskInfo info) {
        List<ItemTaskInfo> tasks = repository.sources;
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getTaskId() == info.getTaskId()) {
                tasks.set(i, info);
                return;
            }
        }
        tasks.add(info);
    }

    /** updateItem under the name the other version's progress update calls. */
    public static void updateTaskInfo(TaskRepository repository, ItemTaskInfo info) {
        updateItem(repository, info);
    }

    /** The check-ins so far, as last saved (none before the first). */
    public SignRecordInfo getSignRecordInfo() {
        if (signRecordInfo == null) {
            String json = Prefs.getString("prefTaskSignRecord", "");
            SignRecordInfo stored = json.isEmpty() ? null : new Gson().fromJson(json, SignRecordInfo.class);
            signRecordInfo = stored != null ? stored : new SignRecordInfo(0, "");
        }
        return signRecordInfo;
    }

    /** Asks for the page's list; the answer goes to the page's listener. New tasks only outside the gallery. */
    public static void loadTasks(boolean isGallery, QueryItemClickListener listener) {
        String key = listener.page.getTaskListKey();
        CommonApiProvider.INSTANCE.getApi().getPaintingTaskList(key != null ? key : "", 0, PAGE_SIZE, LIVE, !isGallery)
                .enqueue(listener);
    }
}
