/*
 * Shows one badge's quest detail as a dialog fragment. newInstance stores the badge id and an
 * origin flag in the arguments. onCreate sets the dialog style, onCreateView inflates the layout,
 * and onViewCreated binds the views, builds the quest list adapter, obtains view models and starts
 * observing badge events, badge flags and activity-wide data. Two ad configs are built in the
 * constructor and follow the fragment's resume, pause and destroy-view callbacks; onViewCreated
 * loads the primary one. onViewCreated does nothing when the fragment has no activity or no badge
 * id.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BadgeDetailFragment extends EventDialogFragment {

    public final LinkedHashSet pendingSet = new LinkedHashSet();

    public AdTicketViewModel badgeViewModel;
    /**
     * Holds this fragment and is registered as the list adapter's callback in onViewCreated.
     */
    public final TaskItemHolder clickListener;
    /**
     * Built in the constructor, so the lifecycle callbacks can call it without a null check; this
     * is the config loaded in onViewCreated.
     */
    public final AdSpaceConfig badgeScope;
    /**
     * Within this class this config is only notified of lifecycle changes and is never loaded.
     */
    public final AdSpaceConfig badgeLoader;
    public BadgeQuestAdapter2 adapter;
    public BadgeListViewModel badgeListModel;
    public BadgeInfoViewModel badgeInfoModel;
    public RecyclerView recyclerView;
    public AppCompatTextView collectMoreButton;
    public View loadingView;
    public View unlockAllView;
    public AppCompatImageView badgeImage;
    public AppCompatImageView closeButton;
    public AppCompatTextView badgeNameText;
    public AppCompatTextView badgeDateText;
    public AppCompatTextView titleText;
    public AppCompatTextView myBadgeText;
    public BadgeInfo badgeDetailModel;
    public DismissCallback ownerListener;
    /**
     * Starts as an empty list.
     */
    public List badgeItems;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The ad configs and the click holder are created eagerly, so they exist before any lifecycle
     * callback reaches them.
     */
    public BadgeDetailFragment() {
        this.badgeItems = (List)(new ArrayList());
        this.badgeScope = AdUnitCatalog.createPrimaryAd();
        this.badgeLoader = AdUnitCatalog.createSecondaryAd();
        this.clickListener = new TaskItemHolder(this);
    }

    /** The detail page of one badge; onViewCreated reads "badge_id" and "is_from_collection". */
    public static BadgeDetailFragment newInstance(BadgeInfo badge, boolean fromCollection) {
        BadgeDetailFragment fragment = new BadgeDetailFragment();
        Bundle args = new Bundle();
        args.putString("badge_id", badge.id);
        args.putBoolean("is_from_collection", fromCollection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment's no-title style. setStyle has to run before the dialog is
        // created, which is why it is called in onCreate.
        this.setStyle(1, StyleResources.TransparentTheme);
        this.setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_badge_quest_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both ad configs are notified in step with the fragment: here when the view is destroyed,
        // and below on pause and resume.
        this.badgeScope.notifyDestroyed();
        this.badgeLoader.notifyDestroyed();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.badgeScope.notifyPaused();
        this.badgeLoader.notifyPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = this.getActivity();
        // Without an attached activity the ads are not told of the resume, even though onPause
        // notifies them unconditionally.
        if (activity != null) {
            this.badgeScope.notifyResumed(activity);
            this.badgeLoader.notifyResumed(activity);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // Returning here leaves every view, adapter and view-model field unset and loads no ad.
        if (activity == null) {
            return;
        }

        Bundle arguments = this.getArguments();

        String badge;
        if (arguments != null) {
            badge = arguments.getString("badge_id");
        } else {
            badge = null;
        }
        // A missing badge id also skips all binding, the observers, the ad load and the analytics
        // event.
        if (badge == null) {
            return;
        }

        this.recyclerView = ((RecyclerView)view.findViewById(R.id.rv_item_list));
        this.collectMoreButton = (AppCompatTextView)view.findViewById(R.id.tv_collect_more_button);
        this.loadingView = view.findViewById(R.id.loading);
        this.unlockAllView = view.findViewById(R.id.view_unlock_all);

        // Each of the six child views below is looked up inside unlockAllView. If that container
        // is absent, all six stay null instead of failing.
        View container = this.unlockAllView;
        AppCompatImageView imageView;
        if (container != null) {
            imageView = (AppCompatImageView)container.findViewById(R.id.iv_badge);
        } else {
            imageView = null;
        }

        this.badgeImage = imageView;

        container = this.unlockAllView;
        if (container != null) {
            imageView = (AppCompatImageView)container.findViewById(R.id.iv_close);
        } else {
            imageView = null;
        }

        this.closeButton = imageView;

        container = this.unlockAllView;
        AppCompatTextView textView;
        if (container != null) {
            textView = (AppCompatTextView)container.findViewById(R.id.tv_badge_name);
        } else {
            textView = null;
        }

        this.badgeNameText = textView;

        container = this.unlockAllView;
        if (container != null) {
            textView = (AppCompatTextView)container.findViewById(R.id.tv_badge_date);
        } else {
            textView = null;
        }

        this.badgeDateText = textView;

        container = this.unlockAllView;
        if (container != null) {
            textView = (AppCompatTextView)container.findViewById(R.id.tv_title);
        } else {
            textView = null;
        }

        this.titleText = textView;

        container = this.unlockAllView;
        if (container != null) {
            textView = (AppCompatTextView)container.findViewById(R.id.tv_my_badge);
        } else {
            textView = null;
        }

        this.myBadgeText = textView;

        boolean enabled = BuildFlags.enabled;
        View moreButton = this.collectMoreButton;
        // A missing collect-more button ends the method with an uninitialized-property error named
        // tvCollectMoreButton.
        if (moreButton == null) {
            RuntimeChecks.throwUninitializedProperty("tvCollectMoreButton");
            throw null;
        }

        // The click listener captures the activity, this fragment and the badge id.
        moreButton.setOnClickListener(new ViewClickListener(activity, this, badge, 0));

        Bundle args = this.getArguments();
        // Defaults to false when there are no arguments or the key is absent.
        boolean fromCollection = args != null ? args.getBoolean("is_from_collection", false) : false;

        Context applicationContext = activity.getApplicationContext();
        RuntimeChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The adapter gets the application context rather than the activity, along with this
        // fragment and the origin flag.
        BadgeQuestAdapter2 questAdapter = new BadgeQuestAdapter2(applicationContext, this, fromCollection);
        this.adapter = questAdapter;
        RecyclerView list = this.recyclerView;
        if (list == null) {
            RuntimeChecks.throwUninitializedProperty("rvList");
            throw null;
        }

        // The item click callback captures the fragment, the activity and the badge id.
        // clickListener is registered separately as the adapter's callback.
        questAdapter.clickListener = new BadgeClickCallback(this, activity, badge);
        questAdapter.setCallback(this.clickListener);
        list.setAdapter(questAdapter);

        RecyclerView layoutList = this.recyclerView;
        if (layoutList == null) {
            RuntimeChecks.throwUninitializedProperty("rvList");
            throw null;
        }

        TaskListAdapter layoutAdapter = this.adapter;
        if (layoutAdapter == null) {
            RuntimeChecks.throwUninitializedProperty("adapter");
            throw null;
        }

        // The adapter itself produces both the layout manager and, below, the item decoration, so
        // changing the list's layout means changing the adapter.
        layoutList.setLayoutManager(layoutAdapter.createLayoutManager(layoutAdapter));

        RecyclerView decoratedList = this.recyclerView;
        if (decoratedList == null) {
            RuntimeChecks.throwUninitializedProperty("rvList");
            throw null;
        }

        TaskListAdapter decorationAdapter = this.adapter;
        if (decorationAdapter == null) {
            RuntimeChecks.throwUninitializedProperty("adapter");
            throw null;
        }

        Resources resources = this.getResources();
        RuntimeChecks.checkNotNullExpressionValue(resources, "getResources(...)");
        decoratedList.addItemDecoration(decorationAdapter.createItemDecoration(resources));
        FragmentActivity hostActivity = this.getActivity();
        // With no activity at this point, the view models stay unset, yet the ad load, key
        // listener and analytics event below still run.
        if (hostActivity != null) {
            Application application = hostActivity.getApplication();
            RuntimeChecks.checkNotNullExpressionValue(application, "getApplication(...)");
            BadgeListViewModelFactory listFactory = new BadgeListViewModelFactory(application);
            // These two view models are scoped to this fragment. The ones obtained below with
            // hostActivity are scoped to the activity and are shared with anything else that asks
            // it for the same class.
            this.badgeListModel = (BadgeListViewModel) new ViewModelProvider(this, listFactory).get(BadgeListViewModel.class);
            Application infoApplication = hostActivity.getApplication();
            RuntimeChecks.checkNotNullExpressionValue(infoApplication, "getApplication(...)");
            BadgeInfoViewModelFactory infoFactory = new BadgeInfoViewModelFactory(infoApplication);
            this.badgeInfoModel = (BadgeInfoViewModel) new ViewModelProvider(this, infoFactory).get(BadgeInfoViewModel.class);
            Bundle badgeArguments = this.getArguments();
            String badgeId;
            if (badgeArguments != null) {
                badgeId = badgeArguments.getString("badge_id");
            } else {
                badgeId = null;
            }

            // The id is read from the arguments again; it is the same value already checked as
            // badge above.
            if (badgeId != null) {
                if (this.badgeListModel == null) {
                    RuntimeChecks.throwUninitializedProperty("badgeListModel");
                    throw null;
                }

                PaintingTaskManager taskManager = StatsHolder.lruCache;
                // The observer is tied to the view's lifecycle owner, so it is removed when the
                // view is destroyed.
                LiveData badgeEvents = PaintingTaskManager.getBadgeEventLiveData(badgeId);
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                CaseDispatcher eventCallback = new CaseDispatcher(3, this, badgeId);
                badgeEvents.observe(viewLifecycleOwner, new ObserverWrapper(3, eventCallback));
                if (this.badgeListModel == null) {
                    RuntimeChecks.throwUninitializedProperty("badgeListModel");
                    throw null;
                }

                // The badge load is requested after its event observer has been registered.
                BadgeListViewModel.loadBadge(badgeId);
                if (this.badgeInfoModel == null) {
                    RuntimeChecks.throwUninitializedProperty("badgeInfoModel");
                    throw null;
                }

                LiveData badgeData = FlagStore.getFlagLiveData(badgeId);
                BadgeCallback badgeCallback = new BadgeCallback(this, 0);
                // Unlike the other observers, this one uses the fragment itself as owner. It
                // therefore stays registered across view recreation until the fragment is
                // destroyed.
                badgeData.observe(this, new ObserverWrapper(3, badgeCallback));
            }

            // Activity-wide data, observed with the view lifecycle so updates stop reaching this
            // fragment when its view goes away.
            LiveData activityData = ((ActivityViewModel) new ViewModelProvider(hostActivity).get(ActivityViewModel.class)).liveData;
            LifecycleOwner owner = this.getViewLifecycleOwner();
            BadgeCallback activityCallback = new BadgeCallback(this, 1);
            activityData.observe(owner, new ObserverWrapper(3, activityCallback));
            ActivityStateViewModel stateViewModel = (ActivityStateViewModel) new ViewModelProvider(hostActivity).get(ActivityStateViewModel.class);
            Application ticketApplication = hostActivity.getApplication();
            RuntimeChecks.checkNotNullExpressionValue(ticketApplication, "getApplication(...)");
            AdTicketViewModelFactory ticketFactory = new AdTicketViewModelFactory(ticketApplication);
            // The ad ticket view model is activity-scoped, and its factory receives the
            // application.
            this.badgeViewModel = (AdTicketViewModel) new ViewModelProvider(hostActivity, ticketFactory).get(AdTicketViewModel.class);
        }

        // Only the primary ad config is loaded, with the activity and a null second argument.
        this.badgeScope.load(activity, null);

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The key listener is attached only if the dialog already exists at this point.
            dialog.setOnKeyListener(new DialogKeyListener(this, 0));
        }

        // Records that the page opened, with the badge id logged under badgeKey.
        Analytics.logEvent("badgeKey", badge, "BadgeDetailPage_onCreate");
    }

}
