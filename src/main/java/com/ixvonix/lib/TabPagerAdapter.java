/*
 * Supplies the pages of a ViewPager2 inside MyWorksFragment, one page per entry of the static tabs
 * list. createFragment builds a task-list fragment for each position and gives it the adapter's
 * listener. Positions 0 to 2 also get a PagerCallback. findFragment looks up a page fragment that
 * has already been added, using the tag FragmentStateAdapter gives it.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import kotlin.Lazy;
import kotlin.Pair;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public AdTicketViewUpdater pageLayout;
    /**
     * Read only when a page is created, so it must be set before the pager creates pages. A later
     * change does not reach pages that already exist.
     */
    public ItemClickListener listener;
    public final MyWorksFragment host;
    public static final List tabs;
    public static final Lazy lazyTab1;
    public static final Lazy lazyTab2;
    public static final Lazy lazyTab3;
    public static final Lazy lazyTab4;

    static {
        boolean debug = BuildFlags.debug;
        // Three entries, so getItemCount is 3 and the pager asks only for positions 0 to 2. Each
        // pair links a page number to a string resource.
        tabs = ListUtils.listOf(new Pair[]{
                new Pair(0, StringResources.tab_local_task_list_in_progress),
                new Pair(1, StringResources.tab_local_task_list_achieved),
                new Pair(2, StringResources.tab_local_task_list_collection)
        });
        lazyTab1 = LazyFactory.create(new DefaultValueProvider(26));
        lazyTab2 = LazyFactory.create(new DefaultValueProvider(27));
        lazyTab3 = LazyFactory.create(new DefaultValueProvider(28));
        lazyTab4 = LazyFactory.create(new DefaultValueProvider(29));
    }

    public TabPagerAdapter(MyWorksFragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Pair key;
        // Out-of-range positions fall back to the first pair, so key is never null. For example,
        // position 4 uses page number 0.
        if (i >= 0 && i < tabs.size()) {
            key = (Pair) tabs.get(i);
        } else {
            key = (Pair) tabs.get(0);
        }
        Fragment fragment;
        if (i == 0 || i == 1) {
            // The page number comes from the pair; position 1, for example, gives 1. It is stored
            // as the extra_page_number argument so it survives fragment recreation.
            int intValue = ((Number) key.getFirst()).intValue();
            PaintingTaskListFragment2 listFragment = new PaintingTaskListFragment2();
            fragment = listFragment;
            Bundle bundle = new Bundle();
            bundle.putInt("extra_page_number", intValue);
            fragment.setArguments(bundle);
            listFragment.taskListListener = this.listener;
            listFragment.selectionCallback = new PagerCallback(this, 0);
        } else if (i == 2) {
            // Position 2 uses the other fragment class, passing -1 and collect, and gets a kind 1
            // PagerCallback instead of kind 0.
            PaintingTaskListFragment taskFragment = PaintingTaskListFragment.newInstance(-1, "collect");
            taskFragment.tagHolder = this.listener;
            taskFragment.pendingRequest = new PagerCallback(this, 1);
            fragment = taskFragment;
        } else if (i == 3) {
            // Same as position 2 but with ugc upload, and no PagerCallback is attached.
            PaintingTaskListFragment taskFragment = PaintingTaskListFragment.newInstance(-1, "ugc upload");
            fragment = taskFragment;
            taskFragment.tagHolder = this.listener;
        } else {
            int intValue = ((Number) key.getFirst()).intValue();
            PaintingTaskListFragment2 listFragment = new PaintingTaskListFragment2();
            fragment = listFragment;
            Bundle bundle = new Bundle();
            bundle.putInt("extra_page_number", intValue);
            fragment.setArguments(bundle);
            listFragment.taskListListener = this.listener;
        }
        return fragment;
    }

    public final Fragment findFragment(int i) {
        MyWorksFragment localTasksFragment = this.host;
        // Before the host is added, its child fragment manager cannot be used, so null is
        // returned.
        if (!localTasksFragment.isAdded()) {
            return null;
        } else {
            // The tag FragmentStateAdapter gives page i ("f" then its item id) in the host's child
            // fragment manager.
            String tag = StringConcat.concat("f", i);
            // Null when that page has not been created yet or has already been removed.
            return localTasksFragment.getChildFragmentManager().findFragmentByTag(tag);
        }
    }
}
