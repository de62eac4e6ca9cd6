/*
 * Shows categories in a two-column grid inside a pull-to-refresh layout, with a no-data view for
 * the empty case. onViewCreated reads an optional subpage key from the arguments, binds the views,
 * wires listeners, adapter, layout manager and spacing, then subscribes to the view model's task
 * list and asks the main task list resource to refresh. The view fields are set only there, so
 * setupViews and showEmptyState must run after it. Each access to a field that is still null
 * throws an uninitialized-property error that carries the field's name.
 */
package com.ixvonix.lib;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ListNoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class CategoryFragment extends BaseFragment {
    public RecyclerView categoryList;
    public ListNoDataView emptyView;
    public CategoryAdapter adapter;
    public SmartRefreshLayout swipeLayout;
    /**
     * Set only when the arguments carry key_move_to_subpage_key; otherwise it stays null.
     */
    public String subpageKey;
    public LibraryTaskListViewModel libraryTaskListViewModel;
    public ArrayList items = new ArrayList<>();
    /**
     * Final, so it stays SUCCESS for the fragment's whole life.
     */
    public final LoadState loadState = LoadState.SUCCESS;

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = this.categoryList;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
            throw null;
        }
    }

    /**
     * Swaps the grid for the no-data view and ends any running refresh (no delay, success false)
     * and load-more as unsuccessful. It then re-enables the refresh layout so the user can pull
     * again.
     */
    public final void showEmptyState() {
        ListNoDataView listNoDataView = this.emptyView;
        if (listNoDataView != null) {
            listNoDataView.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.categoryList;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
                SmartRefreshLayout smartRefreshLayout = this.swipeLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(0, false, null);
                    SmartRefreshLayout smartRefreshLayout2 = this.swipeLayout;
                    if (smartRefreshLayout2 != null) {
                        smartRefreshLayout2.finishLoadMore(false);
                        SmartRefreshLayout smartRefreshLayout3 = this.swipeLayout;
                        if (smartRefreshLayout3 != null) {
                            smartRefreshLayout3.setEnabled(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
            throw null;
        }
        // The error names the field by its view id, empty, not by emptyView.
        Intrinsics.throwUninitializedPropertyAccessException("empty");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutIds.fragment_category, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // The adapter and layout manager need the activity, so a fragment with no activity skips
        // all setup and leaves every view field null.
        if (activity == null) {
            return;
        }
        BaseBundle arguments = getArguments();
        // The arguments bundle may be absent; subpageKey is overwritten only by a non-null value.
        String string = arguments != null ? arguments.getString("key_move_to_subpage_key") : null;
        if (string != null) {
            this.subpageKey = string;
        }
        this.categoryList = (RecyclerView) view.findViewById(ViewIds2.category_list);
        ListNoDataView listNoDataView = (ListNoDataView) view.findViewById(ViewIds2.empty);
        this.emptyView = listNoDataView;
        // findViewById returns null when the layout lacks the id, which surfaces here as an error
        // naming empty.
        if (listNoDataView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("empty");
            throw null;
        }
        listNoDataView.setButtonOnClickListener(new com.facebook.internal.S(this, 14));
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(ViewIds2.refresh_layout);
        this.swipeLayout = smartRefreshLayout;
        if (smartRefreshLayout != null) {
            // Pull-to-refresh and load-more each get their own listener instance holding this
            // fragment.
            smartRefreshLayout.setOnRefreshListener(new LibraryRefreshListener(this));
            smartRefreshLayout.setOnLoadMoreListener(new LibraryRefreshListener(this));
            // The adapter gets the activity and a click handler that holds both the activity and
            // this fragment.
            CategoryAdapter categoryAdapter = this.adapter = new CategoryAdapter(activity, new ItemClickHandler2(13, activity, this));
            RecyclerView recyclerView = this.categoryList;
            if (recyclerView != null) {
                recyclerView.setAdapter(categoryAdapter);
                recyclerView = this.categoryList;
                if (recyclerView != null) {
                    // Two columns, vertical orientation.
                    LinearLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView = this.categoryList;
                    if (recyclerView != null) {
                        // The 2 passed to the decoration matches the grid's span count; the two
                        // margins are read in pixels from dimension resources.
                        recyclerView.addItemDecoration(new GridSpacingDecoration(2, getResources().getDimensionPixelSize(DimenResourceIds.daily_legacy_task_brief_item_vertical_margin), getResources().getDimensionPixelSize(DimenResourceIds.daily_legacy_task_brief_item_horizontal_half_margin)));
                        ((MutableLiveData) (this.libraryTaskListViewModel = (LibraryTaskListViewModel) new ViewModelProvider(this, new ViewModelFactory3()).get(LibraryTaskListViewModel.class)).taskListData.getValue())
                                .observe(getViewLifecycleOwner(), new SwitchingObserver(0, this, activity));
                        // The view model is scoped to this fragment, and the observer is bound to
                        // the view lifecycle, so updates stop when the view is destroyed.
                        // ViewModelProvider.get does not return null, so this check passes, and
                        // the refresh call then goes to the main task list resource with both
                        // flags false.
                        if (this.libraryTaskListViewModel != null) {
                            ((LibraryTaskListResource) TaskListResources.mainResource.getValue()).refreshTaskList(activity, false, false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
        throw null;
    }
}
