/*
 * Connects a pull-to-refresh layout to a CategoryFragment. A refresh reloads the library task list
 * through the shared main resource. A load-more request is finished only once the fragment's load
 * state is success or error.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LibraryRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final CategoryFragment fragment;

    public LibraryRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout layoutProvider) {
        Intrinsics.checkNotNullParameter(layoutProvider, "it");
        FragmentActivity activity = fragment.getActivity();
        // With no attached activity the refresh does nothing, and the layout is not told to
        // finish.
        if (activity != null) {
            // The view model is only checked for initialization; the reload itself goes through
            // TaskListResources.mainResource.
            if (fragment.libraryTaskListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
                throw null;
            }
            ((LibraryTaskListResource) TaskListResources.mainResource.getValue()).refreshTaskList(activity, true, false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layoutProvider) {
        Intrinsics.checkNotNullParameter(layoutProvider, "it");
        final LoadState loadState = fragment.loadState;
        // Success finishes with true and error with false; any other state leaves the load-more
        // running.
        if (loadState == LoadState.SUCCESS || loadState == LoadState.ERROR) {
            layoutProvider.finishLoadMore(loadState == LoadState.SUCCESS);
        }
    }
}
