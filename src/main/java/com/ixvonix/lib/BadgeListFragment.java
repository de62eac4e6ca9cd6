/*
 * Shows badges as a single vertical column with a loading view and an explore-more button.
 * onViewCreated looks up the views, wires the adapter and button, builds both view models through
 * their factories, and observes the badge info LiveData on the view lifecycle. The view fields
 * start null and are assigned only in onViewCreated. Calling showList before then, or after
 * onViewCreated returned early for lack of an activity, throws an uninitialized-property error.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BadgeListFragment extends Fragment {
    /**
     * Both view models are obtained through a ViewModelProvider scoped to this fragment, using
     * factories built from the host Application.
     */
    public BadgeInfoViewModel badgeInfoViewModel;
    public AllBadgesViewModel allBadgesViewModel;
    public RecyclerView recyclerView;
    public BadgeListAdapter adapter;
    public View noDataView;
    public View exploreMoreButton;
    public View loadingView;
    public BadgeQuestCallback questCallback;

    /**
     * Makes the list visible and hides the empty-state view. Each field is checked first because
     * it stays null until onViewCreated assigns it.
     */
    public final void showList() {
        View recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        recyclerView.setVisibility(View.VISIBLE);
        View noDataView = this.noDataView;
        if (noDataView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noDataView");
            throw null;
        }
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(LayoutIds.fragment_badge_quest_all, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Without a host activity nothing is set up, the view fields stay null, and the analytics
        // event is not logged either.
        if (activity == null) {
            return;
        }
        this.recyclerView = (RecyclerView) view.findViewById(ViewIds2.rv_item_list);
        this.noDataView = view.findViewById(ViewIds2.cl_no_data);
        this.exploreMoreButton = view.findViewById(ViewIds2.cl_explore_more_button);
        View loadingView = view.findViewById(ViewIds2.loading_view);
        // Color 0 is fully transparent, so the loading view draws no backdrop of its own.
        loadingView.setBackgroundColor(0);
        this.loadingView = loadingView;
        BadgeListAdapter adapter = new BadgeListAdapter(activity);
        this.adapter = adapter;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        // The click handler is set on the adapter before the adapter is attached to the list.
        adapter.onItemClick = new ItemClickHandler2(9, activity, this);
        recyclerView.setAdapter(adapter);
        RecyclerView listView = this.recyclerView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        // A GridLayoutManager with span count 1 and vertical orientation lays items out as one
        // column, like a plain vertical list.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        View exploreMoreButton = this.exploreMoreButton;
        if (exploreMoreButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exploreMoreButton");
            throw null;
        }
        exploreMoreButton.setOnClickListener(new ClickDispatcher(2, this, activity));
        // The activity is fetched again because building the view models needs its Application.
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            showList();
            View loading = this.loadingView;
            if (loading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
            // The list and the loading view are both made visible before the badge data is
            // requested.
            loading.setVisibility(View.VISIBLE);
            Application application = hostActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            BadgeInfoViewModelFactory badgeInfoFactory = new BadgeInfoViewModelFactory(application);
            this.badgeInfoViewModel = (BadgeInfoViewModel) new ViewModelProvider(this, badgeInfoFactory).get(BadgeInfoViewModel.class);
            Application application1 = hostActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application1, "getApplication(...)");
            AllBadgesViewModelFactory allBadgesFactory = new AllBadgesViewModelFactory(application1);
            this.allBadgesViewModel = (AllBadgesViewModel) new ViewModelProvider(this, allBadgesFactory).get(AllBadgesViewModel.class);
            BadgeInfoViewModel viewModel = this.badgeInfoViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeInfoViewModel");
                throw null;
            }
            // getValue on badgeInfo yields the LiveData. Observing it with the view lifecycle
            // owner removes the observer once the fragment's view is destroyed, so no updates
            // reach dead views.
            LiveData liveData = (LiveData) viewModel.badgeInfo.getValue();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            DispatchFunction callback = new DispatchFunction(this, 3);
            liveData.observe(viewLifecycleOwner, new ObserverWrapper(0, callback));
        }
        // Logged once per view creation, and only when an activity was attached.
        AnalyticsLogger.logEvent("BadgeListPage_onCreate");
    }
}
