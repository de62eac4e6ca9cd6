package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Set;

/**
 * A loaded page of a module's task list (CaseDispatcher kind 25): once the collected task ids are
 * read (FlagStore.schedule), each task's collect flag is set from them and the page goes to the
 * fragment's list; without the ids the page goes to the list as it is. Nothing happens once the
 * host activity is destroyed.
 */
public final class TaskListLoader implements ResultCallback {
    public final TaskListFragment fragment;
    public final PagedList list;
    public final FragmentActivity activity;
    public final PagedList briefs;

    public TaskListLoader(TaskListFragment fragment, PagedList list, FragmentActivity activity, PagedList briefs) {
        this.fragment = fragment;
        this.list = list;
        this.activity = activity;
        this.briefs = briefs;
    }

    @Override
    public void onFailure(Throwable th) {
        if (!activity.isDestroyed()) {
            show();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Set collected = (Set) obj;
        if (activity.isDestroyed()) {
            return;
        }
        for (Object item : briefs) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            brief.setCollect(collected.contains(brief.getId()) ? 1 : 0);
        }
        show();
    }

    private void show() {
        fragment.taskListAdapter.submitList(list);
        fragment.isFirstPage = false;
    }
}
