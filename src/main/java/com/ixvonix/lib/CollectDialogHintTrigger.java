/*
 * Hint trigger for the library task list screen. It decides whether the collect hint may show and
 * can reset the page that is visible now. Both methods find the current page the same way: they
 * read the owner's ViewPager2, check that its adapter is a TaskPagerAdapter and ask that adapter
 * for the fragment at the current item. The owner's pager must be set up before either method
 * runs, or an uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.model.CollectDialogViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CollectDialogHintTrigger implements HintTrigger {

    public final LibraryTaskListFragment owner;

    public CollectDialogHintTrigger(LibraryTaskListFragment libraryTaskListFragment) {
        this.owner = libraryTaskListFragment;
    }

    @Override
    public final void scrollToTopAndReset() {
        TaskPagerAdapter taskPagerAdapter;

        // Any adapter other than a TaskPagerAdapter leaves the fragment null, so only the final
        // refresh below runs.
        LibraryTaskListFragment libraryTaskListFragment = this.owner;
        ViewPager2 viewPager2 = libraryTaskListFragment.pager;
        PaintingTaskListFragment paintingTaskListFragment = null;

        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter instanceof TaskPagerAdapter) {
            taskPagerAdapter = (TaskPagerAdapter) adapter;
        } else {
            taskPagerAdapter = null;
        }
        
        if (taskPagerAdapter != null) {
            ViewPager2 viewPager22 = libraryTaskListFragment.pager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            paintingTaskListFragment = taskPagerAdapter.getFragment(viewPager22.getCurrentItem());
            if (paintingTaskListFragment != null) {
                // Data jobs are relaunched and the list is scrolled to position 0 before the reset
                // job starts, so the reset works on a list already at its top.
                paintingTaskListFragment.launchDataJobs();
                RecyclerView recyclerView = paintingTaskListFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                // Starts ResetListJob for this fragment in a new scope built on the default
                // context.
                Checks.launch(EmptyArray.scopeOf(EmptyArray.defaultContext()), null, null, new ResetListJob(paintingTaskListFragment, null), 3);
            }
        }
        // The hint queue is refreshed in every case, even when no page fragment was found.
        HintQueue.INSTANCE.refresh();
    }

    @Override
    public final boolean shouldShowCollectHint() {
        boolean z = BuildFlags.isDebug;
        PaintingTaskListFragment paintingTaskListFragment = null;
        // When hints are disabled the method returns early, before the pager is touched, so the
        // pager need not be initialized on that path.
        if (UserState.hintsDisabled) {
            return false;
        }

        TaskPagerAdapter taskPagerAdapter;

        LibraryTaskListFragment libraryTaskListFragment = this.owner;
        ViewPager2 viewPager2 = libraryTaskListFragment.pager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter instanceof TaskPagerAdapter) {
            taskPagerAdapter = (TaskPagerAdapter) adapter;
        } else {
            taskPagerAdapter = null;
        }
        if (taskPagerAdapter != null) {
            ViewPager2 viewPager22 = libraryTaskListFragment.pager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            paintingTaskListFragment = taskPagerAdapter.getFragment(viewPager22.getCurrentItem());
        }
        // Both a current page fragment and the view model's canShowCollectHint are needed for
        // true; a missing adapter or fragment gives false without consulting the view model.
        if (paintingTaskListFragment != null) {
            CollectDialogViewModel collectDialogViewModel = libraryTaskListFragment.collectDialogViewModel;
            // The owner's collectDialogViewModel must already be set once a fragment exists, or
            // this throws.
            if (collectDialogViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
                throw null;
            }
            if (collectDialogViewModel.canShowCollectHint()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getPriority() {
        return 10;
    }
}
