/*
 * Shows badge quests in a three-column grid. onViewCreated binds the views, builds the adapter and
 * grid, wires the explore button, then shows the list with a loading view and observes the view
 * model's pages on the view lifecycle. The view fields are set only there, so showList and other
 * users of them throw through NullChecks if called earlier, or if the host activity was missing.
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

public final class BadgeQuestCollectedFragment extends Fragment {
    /**
     * Being static, this one value is shared by every instance of the fragment.
     */
    public final static Prefs pageSize = new Prefs(9);
    public BadgeQuestAdapter adapter;
    public SourceHolder2 sourceHolder;
    public RecyclerView rvList;
    public View noDataView;
    public View exploreMoreButton;
    public View loadingView;
    /** Told when the user goes on to the task list from this page (may stay null). */
    public BadgeQuestCallback questCallback;

    /**
     * Swaps the empty-state view out for the list; both fields must already be set by
     * onViewCreated.
     */
    public final void showList() {
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }
        recyclerView.setVisibility(View.VISIBLE);

        View view = this.noDataView;
        if (view != null) {
            view.setVisibility(View.GONE);
        } else {
            NullChecks.throwUninitialized("noDataView");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(LayoutIds.fragment_badge_quest_collected, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = this.getActivity();
        // With no host activity nothing is bound and every view field stays null.
        if (activity == null) return;

        this.rvList = view.findViewById(ViewIds2.rv_item_list);
        this.noDataView = view.findViewById(ViewIds2.cl_no_data);
        this.exploreMoreButton = view.findViewById(ViewIds2.cl_explore_more_button);

        View loadingView = view.findViewById(ViewIds2.loading_view);
        // Zero alpha makes the loading view's background fully transparent, so the content behind
        // it stays visible.
        loadingView.setBackgroundColor(0x00000000);
        this.loadingView = loadingView;

        this.adapter = new BadgeQuestAdapter(activity);

        RecyclerView rv = this.rvList;
        if (rv == null) {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }
        // The click handler receives both the activity and this fragment.
        adapter.itemClickListener = new ItemClickHandler2(10, activity, this);
        rv.setAdapter(this.adapter);
        RecyclerView rv2 = this.rvList;
        if (rv2 == null) {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }
        this.getContext();
        // The span count of 3 puts three items in each row, so 7 items take three rows (3, 3, 1).
        LinearLayoutManager layout = new GridLayoutManager(getContext(), 3);
        layout.setOrientation(RecyclerView.VERTICAL);
        rv2.setLayoutManager(layout);
        View clicker = this.exploreMoreButton;
        if (clicker != null) {
            clicker.setOnClickListener(new ClickDispatcher(3, this, activity));

            Activity hostActivity = this.getActivity();
            if (hostActivity != null) {
                // The list is made visible together with the loading view, before any data has
                // arrived.
                this.showList();
                View loader = this.loadingView;
                if (loader == null) {
                    NullChecks.throwUninitialized("loadingView");
                    throw null;
                }
                loader.setVisibility(View.VISIBLE);

                Application application = hostActivity.getApplication();
                NullChecks.checkExpressionNotNull(application, "getApplication(...)");
                BadgeViewModelFactory factory = new BadgeViewModelFactory(application);
                androidx.lifecycle.ViewModelProvider provider =
                        new androidx.lifecycle.ViewModelProvider(this, factory);
                // The current value of pages is itself a LiveData, so it must already be set when
                // this line runs.
                LiveData data = (LiveData) ((BadgeViewModel) provider.get(BadgeViewModel.class)).pages.getValue();
                androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
                DispatchFunction change = new DispatchFunction(this, 4);
                // Observing with the view's lifecycle owner ends delivery when the view is
                // destroyed, even if the fragment lives on.
                data.observe(owner, new ObserverAdapter(1, change));
            }
            return;
        } else { NullChecks.throwUninitialized("exploreMoreButton"); throw null; }
    }
}
