package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Pages of the library: one task list page (PaintingTaskListFragment) per task list of items, in
 * the tabs' order. The library fragment hands it the lists when they are loaded.
 */
public final class TaskPagerAdapter extends FragmentStateAdapter {
    public final LibraryTaskListFragment host;
    public List items = new ArrayList<LibraryTaskData>();
    /** Told of each list page the pager creates (the page is passed). */
    public Function1 pageCallback;
    /** Told whether the pages' ad is ready (a Boolean), when one is set. */
    public Function1 callback;

    public TaskPagerAdapter(LibraryTaskListFragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        LibraryTaskData data = (LibraryTaskData) items.get(position);
        PaintingTaskListFragment page = new PaintingTaskListFragment();
        Bundle args = new Bundle();
        args.putString("task_list_key", data.getKey());
        page.setArguments(args);
        if (pageCallback != null) {
            pageCallback.invoke(page);
        }
        return page;
    }

    /**
     * The page shown at position if the pager has created it (pages are tagged "f" and their item
     * id), else null.
     */
    public PaintingTaskListFragment getFragment(int position) {
        if (!host.isAdded()) {
            return null;
        }
        Fragment fragment = host.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
        return fragment instanceof PaintingTaskListFragment ? (PaintingTaskListFragment) fragment : null;
    }
}
