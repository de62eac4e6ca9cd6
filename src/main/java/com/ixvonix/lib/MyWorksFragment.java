/*
 * Drives the "my works" screen: a ViewPager2 of task-list pages behind four tab headers, an
 * account and sync panel, a horizontal achievement badge row, an ad-ticket label and a
 * scroll-to-top arrow that swaps with a "new" button. onViewCreated looks views up by id or by
 * resource name, attaches click listeners, creates ViewModels through factories and subscribes
 * observers to their LiveData on the view lifecycle owner. The helper methods below only read the
 * view fields that onViewCreated stored, so they must not run before it. The sync-state listener
 * is added to AppEnvironment.instance in onViewCreated and removed in onDestroyView, so those two
 * calls must stay paired.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.view.GradientTextView;

/**
 * Fragment for the works screen; most of its fields are view references that stay null until
 * onViewCreated binds them, and a field read while unset either makes the method skip that view or
 * throws an uninitialized-property exception naming it.
 */
public final class MyWorksFragment extends BaseFragment {
    /**
     * Pager index of the first page.
     */
    public static final int INITIAL_TAB = 0;

    // View references
    public ViewPager2 pager;
    /**
     * Supplies the pager's pages; scrollToTop and updateScrollToTopButton call findFragment with
     * the pager's current item to reach the list fragment on screen.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * The four tab headers; each gets a TabClickListener built with its own integer, 0 to 3, and
     * selectTab sets exactly the one whose TabPositions value matches the index as selected.
     */
    public ConstraintLayout clTabInProgress;
    public ConstraintLayout clTabDone;
    public ConstraintLayout clTabCollection;
    public ConstraintLayout clTabUpload;

    public AppCompatTextView tvTabInProgressLabel;
    public AppCompatTextView tvTabDoneLabel;
    /**
     * Starts as "0" and is made VISIBLE by showSyncing; selectTab passes it to updateGradient but
     * never sets its selected state, so its shader follows whatever selected state it already has.
     */
    public AppCompatTextView tvTabDoneCount;
    public AppCompatTextView tvTabCollectionLabel;
    public AppCompatTextView tvTabUploadLabel;

    /**
     * The first is found by id, the tab one by resource name through Analytics.findViewByName;
     * neither is read again in this class.
     */
    public View notHighlightArea;
    public View notHighlightAreaTab;
    public View vTopView;
    public View vTopSpace;

    /**
     * updateScrollToTopButton keeps one of these two VISIBLE and the other GONE; scrollToTop hides
     * the arrow without showing ivNew.
     */
    public AppCompatImageView ivScrollToTop;
    public AppCompatImageView ivNew;
    /**
     * Optional: when the layout lacks it, onViewCreated sets no listener and loadAccountImage does
     * nothing.
     */
    public AppCompatImageView ivAccountImage;

    public AppCompatTextView tvClickToSync;
    /**
     * One of four alternative account panels, together with llLogInSyncing, clLogInSynced and
     * llLogInLoggingOut; showAccount and showSyncing each make one of them VISIBLE and the other
     * three INVISIBLE.
     */
    public LinearLayout llNotLogIn;
    public LinearLayout llLogInSyncing;
    public AppCompatTextView tvSyncingAccountName;
    public AppCompatTextView tvSyncingDescription;

    /**
     * Its visibility doubles as state: showAccount returns early while it is VISIBLE.
     */
    public ConstraintLayout clLogInSynced;
    public AppCompatTextView tvSyncedAccountName;
    public AppCompatTextView tvSyncedFinishedPicturesValue;
    public AppCompatTextView tvSyncedBadgeCountValue;
    /**
     * The only account view showAccount writes on every call, before its early return.
     */
    public AppCompatTextView tvSyncedLastSyncTimeValue;

    public LinearLayout llLogInLoggingOut;
    public AppCompatTextView tvLoggingOutAccountName;

    public ConstraintLayout clAchievementBadgeList;
    public RecyclerView rvAchievementBadge;
    /**
     * Created in onViewCreated even when rvAchievementBadge is missing; it is then never attached
     * to a RecyclerView.
     */
    public AchievementBadgeAdapter achievementAdapter;

    /**
     * Obtained from a provider built on the activity, so the instance is shared with any other
     * code that asks the same activity's provider for this class, and it outlives this fragment's
     * view.
     */
    public AdTicketViewModel adTicketViewModel;
    /**
     * Obtained from this fragment's own ViewModelStore, so it survives view re-creation but not
     * the fragment.
     */
    public SyncViewModel syncViewModel;
    public PaintingTaskListToggleAction pendingTaskHelper;

    /**
     * Holds the ticket label's parent only when that parent is a CardView, otherwise null.
     */
    public CardView floatingAdCard;
    public AppCompatTextView floatingAdTicketLabel;
    public ViewGroup clContainer;

    // State
    public MyWorksViewModel viewModel;
    /** Set by the library screen: asks it to switch to another tab. */
    public TabCallback onTabAction;

    /**
     * Created once per fragment instance; the same object is added in onViewCreated and removed in
     * onDestroyView, which is what lets the removal find it.
     */
    public final AdStateListener syncStateObserver =
            new AdStateListener(this, 1);

    // ── Lifecycle ──

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws right away if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_local_task_list_container, container, false);
    }

    /**
     * Does everything only while attached to an activity; with no activity, no view is bound, no
     * observer is added and every view field stays null. Required views are checked right after
     * lookup and a missing one throws, while optional ones are simply skipped.
     */
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        super.onViewCreated(rootView, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // 注册同步状态观察者
            AppEnvironment.instance.addListener(this.syncStateObserver);

            // 绑定根容器引用
            View raw = rootView.findViewById(ViewIds2.cl_container);
            // Cast without a check; a view of another type here throws ClassCastException.
            this.clContainer = (ViewGroup) raw;

            // ── 初始化 ViewPager2 + 适配器 ──
            View pagerView = rootView.findViewById(ViewIds2.pager);
            this.pager = (ViewPager2) pagerView;

            TabPagerAdapter adapter = new TabPagerAdapter(this);
            // Kept in a field because the scroll helpers need findFragment on it later.
            this.pagerAdapter = adapter;
            // Both adapter hooks are assigned before the adapter is handed to the pager.
            adapter.pageLayout = new AdTicketViewUpdater(this, 1);
            adapter.listener = new ItemClickListener(this, 18);
            this.pager.setAdapter(adapter);
            // Registered after setAdapter, so page changes from here on reach the callback.
            this.pager.registerOnPageChangeCallback(new TabPageChangeCallback(this));

            // ── 标签按钮 ──
            this.clTabInProgress = (ConstraintLayout)
                    rootView.findViewById(ViewIds2.tab_in_progress);

            this.notHighlightArea = rootView.findViewById(ViewIds2.not_highlight_area);
            // Checked because findViewByName takes the Resources alongside the activity.
            Resources res = this.getResources();
            Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
            // Looked up by resource name
            String resName = "not_highlight_area_tab";
            // Resolved at runtime from the name and the "id" resource type rather than from a
            // generated constant; the result is not checked for null.
            this.notHighlightAreaTab = Analytics.findViewByName(activity, res, resName, "id", rootView);

            this.clTabDone = (ConstraintLayout)
                    rootView.findViewById(ViewIds2.tab_done);
            this.clTabCollection = (ConstraintLayout)
                    rootView.findViewById(ViewIds2.tab_collection);
            this.clTabUpload = (ConstraintLayout)
                    rootView.findViewById(ViewIds2.tab_upload);

            // A layout without this tab throws here with the field name, so all four tab headers
            // are required.
            ConstraintLayout tabInProgress = this.clTabInProgress;
            if (tabInProgress != null) {
                // Each tab gets its own TabClickListener instance; the second argument is the only
                // thing that differs between them, and 4 goes to the scroll arrow further down.
                TabClickListener listener = new TabClickListener(this, 0);
                tabInProgress.setOnClickListener(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
                throw null;
            }

            ConstraintLayout tabDone = this.clTabDone;
            if (tabDone != null) {
                TabClickListener listener = new TabClickListener(this, 1);
                tabDone.setOnClickListener(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
                throw null;
            }

            ConstraintLayout tabCollection = this.clTabCollection;
            if (tabCollection != null) {
                TabClickListener listener = new TabClickListener(this, 2);
                tabCollection.setOnClickListener(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
                throw null;
            }

            ConstraintLayout tabUpload = this.clTabUpload;
            if (tabUpload != null) {
                TabClickListener listener = new TabClickListener(this, 3);
                tabUpload.setOnClickListener(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
                throw null;
            }

            // ── Cache tab text/count views ──
            this.tvTabInProgressLabel = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tab_in_progress_label);
            this.tvTabDoneLabel = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tab_done_label);
            this.tvTabDoneCount = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tab_done_count);
            this.tvTabCollectionLabel = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tab_collection_label);
            this.tvTabUploadLabel = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tab_upload_label);

            // The collection label is forced VISIBLE in code, whatever the layout says.
            AppCompatTextView collectionLabel = this.tvTabCollectionLabel;
            if (collectionLabel != null) {
                collectionLabel.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                throw null;
            }

            // Starts at "0" until an observer or helper writes another value.
            AppCompatTextView completedCount = this.tvTabDoneCount;
            if (completedCount != null) {
                completedCount.setText("0");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
                throw null;
            }

            // Navigate to first page
            ViewPager2 viewPager = this.pager;
            // false jumps straight to the page without a smooth-scroll animation.
            if (viewPager != null) {
                int initialTab = 0;
                viewPager.setCurrentItem(initialTab, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }

            // Select initial tab
            this.selectTab(0);

            // ── Settings button ──
            AppCompatImageView ivSettings = (AppCompatImageView)
                    rootView.findViewById(ViewIds2.iv_settings);
            // Unlike the account image, the settings icon is required: a missing one throws.
            if (ivSettings != null) {
                HeaderClickListener listener = new HeaderClickListener(
                        activity, 0);
                ivSettings.setOnClickListener(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivSettings");
                throw null;
            }

            // ── Top spacing view ──
            this.vTopView = rootView.findViewById(ViewIds2.top_view);
            this.vTopSpace = rootView.findViewById(ViewIds2.top_space);

            View spaceView = this.vTopSpace;
            if (spaceView != null) {
                // The spacer is GONE and the top view VISIBLE, so only the top view takes space at
                // the top.
                spaceView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vTopSpace");
                throw null;
            }

            View topView = this.vTopView;
            if (topView != null) {
                topView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vTopView");
                throw null;
            }

            // ── Account row ──
            AppCompatImageView ivAccount = (AppCompatImageView)
                    rootView.findViewById(ViewIds2.iv_account_image);
            // Stored even when null; loadAccountImage checks for that.
            this.ivAccountImage = ivAccount;
            if (ivAccount != null) {
                HeaderClickListener listener = new HeaderClickListener(
                        activity, 1);
                ivAccount.setOnClickListener(listener);
            }

            this.tvClickToSync = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_click_to_sync);

            this.llNotLogIn = (LinearLayout)
                    rootView.findViewById(ViewIds2.ll_not_log_in);

            View logInButton = rootView.findViewById(ViewIds2.tv_log_in_button);
            if (logInButton != null) {
                // This one dispatcher gets both the fragment and the activity and is selected by
                // 14; it is attached only when the login button exists.
                ClickDispatcher dispatcher = new ClickDispatcher(14,
                        this, activity);
                logInButton.setOnClickListener(dispatcher);
            }

            // Looked up but not stored or used afterwards.
            AppCompatTextView notLogInDesc = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_not_log_in_description);

            this.llLogInSyncing = (LinearLayout)
                    rootView.findViewById(ViewIds2.ll_log_in_syncing);

            this.tvSyncingAccountName = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_syncing_account_name);

            this.tvSyncingDescription = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_syncing_description);

            // Formats the syncing string with 0 as its argument, the same call showSyncing
            // repeats.
            AppCompatTextView syncingDesc = this.tvSyncingDescription;
            if (syncingDesc != null) {
                syncingDesc.setText(
                        this.getString(StringResources.log_in_syncing, 0));
            }

            // ── Synced status ──
            this.clLogInSynced = (ConstraintLayout)
                    rootView.findViewById(ViewIds2.cl_log_in_synced);

            this.tvSyncedAccountName = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_synced_account_name);

            // Label views found by resource name are kept only in locals; the value views are
            // stored because showAccount and other code write them.
            AppCompatTextView syncedFinishedLabel = (AppCompatTextView)
                    Analytics.findViewByName(activity, this.getResources(),
                            "tv_synced_finished_pictures", "id", rootView);
            this.tvSyncedFinishedPicturesValue =
                    (AppCompatTextView) Analytics.findViewByName(activity,
                            this.getResources(),
                            "tv_synced_finished_pictures_value", "id", rootView);

            AppCompatTextView syncedBadgeCountLabel =
                    (AppCompatTextView) Analytics.findViewByName(activity,
                            this.getResources(), "tv_synced_badge_count",
                            "id", rootView);
            this.tvSyncedBadgeCountValue =
                    (AppCompatTextView) Analytics.findViewByName(activity,
                            this.getResources(),
                            "tv_synced_badge_count_value", "id", rootView);
            AppCompatTextView syncedLastSyncTimeLabel =
                    (AppCompatTextView)
                            rootView.findViewById(ViewIds2.tv_synced_last_sync_time);
            // showAccount writes its status argument into this view.
            this.tvSyncedLastSyncTimeValue =
                    (AppCompatTextView)
                            rootView.findViewById(ViewIds2.tv_synced_last_sync_time_value);

            // ── Logging out ──
            this.llLogInLoggingOut = (LinearLayout)
                    rootView.findViewById(ViewIds2.ll_log_in_logging_out);
            this.tvLoggingOutAccountName = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_logging_out_account_name);

            // ── Sync ViewModel ──
            Application app = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
            // The factory gets the Application, so the ViewModel can use app-wide context without
            // keeping the activity.
            SyncViewModelFactory factory = new SyncViewModelFactory(app);
            ViewModelStore store = this.getViewModelStore();
            ViewModelProvider provider = new ViewModelProvider(store, factory);
            SyncViewModel syncVm = provider.get(
                    SyncViewModel.class);
            this.syncViewModel = syncVm;

            // Observe sync state changes
            SyncViewModel syncView = this.syncViewModel;
            if (syncView != null) {
                // lazyDataStore yields the LiveData; when it gives null nothing is observed and
                // sync-state changes never reach this screen.
                MutableLiveData<?> liveData =
                        (MutableLiveData) syncView.lazyDataStore.getValue();
                if (liveData != null) {
                    // Observing with the view lifecycle owner ends the subscription when the view
                    // is destroyed, so a re-created view does not stack a second observer on the
                    // same LiveData.
                    LifecycleOwner owner =
                            this.getViewLifecycleOwner();
                    SwitchingObserver syncStateObs =
                            new SwitchingObserver(activity, this, 3);
                    ((MutableLiveData) liveData).observe(owner, syncStateObs);
                }
            }

            // Observe sync result
            SyncViewModel syncView2 = this.syncViewModel;
            if (syncView2 != null) {
                MutableLiveData<?> liveData2 =
                        (MutableLiveData) syncView2.lazyRepository.getValue();
                if (liveData2 != null) {
                    LifecycleOwner owner2 =
                            this.getViewLifecycleOwner();
                    // The same WorksObserver class serves two streams; 0 here for the sync result
                    // and 1 below for the works list.
                    WorksObserver syncResultObs = new WorksObserver(this, 0);
                    ((MutableLiveData) liveData2).observe(owner2, syncResultObs);
                }
            }

            // ── Achievement ──
            this.clAchievementBadgeList = (ConstraintLayout)
                    rootView.findViewById(ViewIds2.cl_achievement_badge_list);

            // With the ad flag off, the badge list is hidden, but its click listener, adapter and
            // layout manager are still set up below.
            boolean adEnabled = AdConfig2.enabled;
            if (!adEnabled && this.clAchievementBadgeList != null) {
                this.clAchievementBadgeList.setVisibility(View.GONE);
            }

            ConstraintLayout achieveList = this.clAchievementBadgeList;
            if (achieveList != null) {
                HeaderClickListener listener = new HeaderClickListener(
                        activity, 2);
                achieveList.setOnClickListener(listener);
            }

            // The adapter exists before the RecyclerView is looked up; the click handler is
            // attached to the adapter, not to the view.
            this.achievementAdapter = new AchievementBadgeAdapter(activity);
            AchievementBadgeAdapter badgeAdapter = this.achievementAdapter;
            if (badgeAdapter != null) {
                BadgeClickHandler clickHandler = new BadgeClickHandler(activity);
                badgeAdapter.onItemClick = clickHandler;
            }

            // Cache achievement views
            this.rvAchievementBadge = (RecyclerView)
                    rootView.findViewById(ViewIds2.rv_achievement_badge);

            // Bind achievement adapter to recycler
            RecyclerView badgeRv = this.rvAchievementBadge;
            // Skipped when the layout has no badge RecyclerView, leaving the adapter detached.
            if (badgeRv != null) {
                AchievementBadgeAdapter badgeAdapter2 =
                        this.achievementAdapter;
                badgeRv.setAdapter(badgeAdapter2);
            }

            // Setup achievement layout
            RecyclerView badgeRv2 = this.rvAchievementBadge;
            if (badgeRv2 != null) {
                this.getActivity();
                int spanCount = 1;
                // One span with horizontal orientation lays the badges out in a single
                // scrolling row.
                LinearLayoutManager layoutManager =
                        new GridLayoutManager(getContext(), spanCount);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                badgeRv2.setLayoutManager(layoutManager);
            }

            // Achievement title & more button
            AppCompatTextView achieveTitle = (AppCompatTextView)
                    rootView.findViewById(ViewIds2.tv_achievement_title);
            // Title and "more" views are looked up but not stored or wired here.
            AppCompatImageView achieveMore = (AppCompatImageView)
                    rootView.findViewById(ViewIds2.iv_achievement_more);

            // ── Scroll-to-top ──
            this.ivScrollToTop = (AppCompatImageView)
                    rootView.findViewById(ViewIds2.iv_scroll_to_top);
            // The scroll arrow is required; a missing one throws.
            AppCompatImageView scrollView = this.ivScrollToTop;
            if (scrollView != null) {
                TabClickListener listener = new TabClickListener(
                        this, 4);
                scrollView.setOnClickListener(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }

            // Cache floating AD views
            Resources floatRes = this.getResources();
            Intrinsics.checkNotNullExpressionValue(floatRes, "getResources(...)");
            View floatView = Analytics.findViewByName(activity,
                    floatRes,
                    "tv_floating_ad_ticket_count", "id", rootView);
            this.floatingAdTicketLabel =
                    (AppCompatTextView) floatView;

            // Stays null when the ticket label is missing, which makes floatingAdCard null too.
            ViewParent parentView = null;
            AppCompatTextView floatLabel =
                    this.floatingAdTicketLabel;
            if (floatLabel != null) {
                parentView =
                        floatLabel.getParent();
            }
            // Example: a label wrapped directly in a CardView yields that card; any other parent,
            // or a missing label, gives null.
            this.floatingAdCard =
                    parentView instanceof CardView ?
                            (CardView) parentView : null;

            // Cache NEW badge
            this.ivNew = (AppCompatImageView)
                    rootView.findViewById(ViewIds2.iv_new);

            // Tapping the "new" button goes to ClickActionListener built with 5.
            AppCompatImageView newView = this.ivNew;
            if (newView != null) {
                ClickActionListener onClick = new ClickActionListener(5);
                newView.setOnClickListener(onClick);
            }

            // ── MyWorks ViewModel ──
            Application workApp = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(workApp, "getApplication(...)");
            // The works ViewModel also comes from this fragment's store, with 1 given to its
            // factory.
            MyWorksViewModelFactory worksFactory =
                    new MyWorksViewModelFactory(workApp, 1);
            ViewModelStore worksStore = this.getViewModelStore();
            ViewModelProvider worksProvider = new ViewModelProvider(
                    worksStore, worksFactory);
            MyWorksViewModel worksVm = worksProvider.get(
                    MyWorksViewModel.class);
            this.viewModel = worksVm;

            // getWorks() is observed with no null check, so it must return a LiveData.
            LiveData<?> tabUpdate =
                    this.viewModel.getWorks();
            LifecycleOwner owner =
                    this.getViewLifecycleOwner();
            WorksObserver tabUpdater = new WorksObserver(this, 1);
            tabUpdate.observe(owner, tabUpdater);

            // ── Floating ad config ──
            boolean floatEnabled = BuildFlags.floatingAdEnabled;
            if (floatEnabled) {
                Application floatApp = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(floatApp, "getApplication(...)");
                FloatingAdViewModelFactory floatFactory =
                        new FloatingAdViewModelFactory(floatApp);
                ViewModelStore floatStore = this.getViewModelStore();
                ViewModelProvider floatProvider =
                        new ViewModelProvider(floatStore, floatFactory);
                AppViewModel2 floatVm = floatProvider.get(
                        AppViewModel2.class);

                LiveData<?> floatLiveData =
                        (LiveData) floatVm.lazyState.getValue();
                if (floatLiveData != null) {
                    LifecycleOwner floatOwner =
                            this.getViewLifecycleOwner();
                    SwitchingObserver floatObserver =
                            new SwitchingObserver(4, this, rootView);
                    ((LiveData) floatLiveData).observe(floatOwner, floatObserver);
                }
            }

            // ── AdTicket ViewModel ──
            Application ticketApp = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(ticketApp, "getApplication(...)");
            AdTicketViewModelFactory ticketFactory =
                    new AdTicketViewModelFactory(ticketApp);
            // The provider is built on the activity, not the fragment, unlike the other three
            // ViewModels here.
            ViewModelProvider ticketProvider = new ViewModelProvider(
                    activity, ticketFactory);
            AdTicketViewModel ticketVm = ticketProvider.get(
                    AdTicketViewModel.class);
            this.adTicketViewModel = ticketVm;

            LiveData<?> ticketLiveData =
                    ticketVm.ticketCount;
            LifecycleOwner ticketOwner =
                    this.getViewLifecycleOwner();
            AdTicketViewUpdater ticketUpdater =
                    new AdTicketViewUpdater(this, 2);
            // Each ticket updater is wrapped in an ObserverWrapper built with 7 before it is
            // handed to observe.
            ObserverWrapper ticketWrapper =
                    new ObserverWrapper(7, ticketUpdater);
            ticketLiveData.observe(ticketOwner, ticketWrapper);

            // The field was assigned just above, so this check does not fail in practice; it
            // mirrors the other lateinit-style checks.
            AdTicketViewModel ticketVm2 = this.adTicketViewModel;
            if (ticketVm2 != null) {
                LiveData<?> ticketLiveData2 =
                        ticketVm2.ticketHidden;
                LifecycleOwner ticketOwner2 =
                        this.getViewLifecycleOwner();
                AdTicketViewUpdater ticketUpdater2 =
                        new AdTicketViewUpdater(this, 0);
                ObserverWrapper ticketWrapper2 =
                        new ObserverWrapper(7, ticketUpdater2);
                ticketLiveData2.observe(ticketOwner2, ticketWrapper2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                throw null;
            }

            // ── Initial tab from arguments ──
            Bundle args = this.getArguments();
            if (args != null) {
                String argKey = "key_move_to_subpage_int";
                // getInt returns 0 when the key is absent, so a bundle without it also lands on
                // page 0; because this runs after the earlier setCurrentItem(0), a passed index
                // wins.
                int tabIndex = args.getInt(argKey);
                ViewPager2 argPager = this.pager;
                if (argPager != null) {
                    argPager.setCurrentItem(tabIndex, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            }

            // ── Top container fit config ──
            View topContainer = rootView.findViewById(ViewIds2.cl_top_container);
            // The top container is passed on whether or not the layout has it.
            this.applyInsetsPadding(topContainer);
        }
    }

    /**
     * Requires pager: without it this throws before super.onDestroyView or the listener removal
     * runs.
     */
    public final void onDestroyView() {
        ViewPager2 viewPager = this.pager;
        if (viewPager != null) {
            // View.post queues the action instead of running it, so it runs on a later pass of the
            // main loop, after super.onDestroyView and the listener removal below have finished.
            DeferredAction refresh = new DeferredAction(this, 22);
            viewPager.post(refresh);
            super.onDestroyView();

            AppEnvironment env = AppEnvironment.instance;
            AdStateListener observer = this.syncStateObserver;
            if (observer != null) {
                // Removes the instance added in onViewCreated; the field is final and set at
                // construction, so the else branch does not run.
                env.listeners.remove(observer);
            } else {
                env.getClass();
            }

            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
    }

    public final void onResume() {
        super.onResume();

        // The ViewModel only gates the call: the refresh is static and ignores vm, but the call
        // throws if onViewCreated never created it.
        MyWorksViewModel vm = this.viewModel;
        if (vm != null) {
            PaintingTaskManager.refreshAll();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    public final void onStart() {
        super.onStart();

        // Logged on every onStart, so returning to the screen counts again.
        String event = "MyWorks_Honor_show";
        AnalyticsLogger.logEvent(event);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // String concatenation turns a null Intent into "null", so the log line never fails on
        // missing data.
        String dataStr = "" + data;
        String tag = "bw0";
        StringBuilder sb = new StringBuilder();
        sb.append("requestCode=");
        sb.append(requestCode);
        sb.append(" resultCode=");
        sb.append(resultCode);
        sb.append(" data=");
        sb.append(dataStr);
        Logger2.debug(tag, sb.toString());

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // A successful sign-in result sets the login state to "SYNCING" before sync starts;
            // the callback gets the fragment and the activity so it can update this screen
            // afterwards.
            if (requestCode == SyncManager.REQUEST_SIGN_IN && resultCode == Activity.RESULT_OK) {
                LoginManager.setState(activity, "SYNCING");
                SyncResultCallback callback =
                        new SyncResultCallback(this, activity);
                SyncManager.startSync(activity, callback);
            } else if (requestCode == 9002 &&
                    (resultCode == Activity.RESULT_OK ||
                            DeveloperActivity.passwordVerified)) {
            }
        }
    }

    // ── Sign-in ──

    public static final void requestSignIn(MyWorksFragment fragment, boolean flag) {
        // Static so callers can pass the fragment in; when the fragment is detached nothing
        // happens, and the flag goes straight to SyncManager.signIn.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            SyncManager.signIn(activity, new SyncResultCallback(activity, fragment, 1), flag);
        }
    }

    // ── UI helpers ──

    public final void showAccount(String status) {
        // Shows the synced account panel. The status text is written on every call, but the rest
        // runs only when the synced card is not yet VISIBLE, so repeated status updates do not
        // reload the image or name.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            TextView statusView = this.tvSyncedLastSyncTimeValue;
            if (statusView != null) {
                statusView.setText(status);
            }

            ConstraintLayout syncedCard = this.clLogInSynced;
            if (syncedCard != null &&
                    syncedCard.getVisibility() == View.VISIBLE) {
                // Example: a first call with the card INVISIBLE loads the image and name and
                // switches panels; a second call only replaces the status text.
                return;
            }

            this.loadAccountImage();

            // Without a signed-in account the name is null, and setText(null) shows an empty view.
            GoogleSignInAccount account =
                    GoogleSignIn.getLastSignedInAccount(activity);
            String name = account != null ?
                    account.getDisplayName() : null;

            TextView nameView = this.tvSyncedAccountName;
            if (nameView != null) {
                nameView.setText(name);
            }

            // Toggle visibility: hide not-logged-in, show synced
            View llNotLoggedIn = this.llNotLogIn;
            if (llNotLoggedIn != null) {
                llNotLoggedIn.setVisibility(View.INVISIBLE);
            }

            View llSyncing = this.llLogInSyncing;
            if (llSyncing != null) {
                llSyncing.setVisibility(View.INVISIBLE);
            }

            ConstraintLayout syncedCard2 = this.clLogInSynced;
            if (syncedCard2 != null) {
                syncedCard2.setVisibility(View.VISIBLE);
            }

            View llLoggingOut = this.llLogInLoggingOut;
            if (llLoggingOut != null) {
                llLoggingOut.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Makes llNotLogIn VISIBLE and the other three panels INVISIBLE, clears both account names and
     * resets the syncing text. It returns early when llNotLogIn is already VISIBLE, so repeated
     * calls do not reset the views or log the event twice.
     */
    public final void showSyncing() {
        View llNotLoggedIn = this.llNotLogIn;
        if (llNotLoggedIn != null &&
                llNotLoggedIn.getVisibility() == View.VISIBLE) {
            return;
        }

        // Reloads the avatar; with no signed-in account Glide falls back to the default image.
        this.loadAccountImage();

        TextView syncingName = this.tvSyncingAccountName;
        if (syncingName != null) {
            syncingName.setText("");
        }

        // Clear synced account name
        TextView syncedName = this.tvSyncedAccountName;
        if (syncedName != null) {
            syncedName.setText("");
        }

        TextView syncingDesc = this.tvSyncingDescription;
        if (syncingDesc != null) {
            int arg = 0;
            String msg = this.getString(
                    StringResources.log_in_syncing, arg);
            syncingDesc.setText(msg);
        }

        View llNotLoggedIn2 = this.llNotLogIn;
        if (llNotLoggedIn2 != null) {
            llNotLoggedIn2.setVisibility(View.VISIBLE);
        }

        View llSyncing = this.llLogInSyncing;
        if (llSyncing != null) {
            llSyncing.setVisibility(View.INVISIBLE);
        }

        ConstraintLayout syncedCard = this.clLogInSynced;
        if (syncedCard != null) {
            syncedCard.setVisibility(View.INVISIBLE);
        }

        View llLoggingOut = this.llLogInLoggingOut;
        if (llLoggingOut != null) {
            llLoggingOut.setVisibility(View.INVISIBLE);
        }

        // The click-to-sync hint becomes GONE, not INVISIBLE, so it gives up its space.
        AppCompatTextView clickToSyncTv = this.tvClickToSync;
        if (clickToSyncTv != null) {
            clickToSyncTv.setVisibility(View.GONE);
        }

        // Unlike the panel views, the done count is required here and throws when unset.
        AppCompatTextView completedCount = this.tvTabDoneCount;
        if (completedCount != null) {
            completedCount.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }

        // Logged once per switch into this layout, because of the early return at the top.
        String event = "Login_MyWorkButton_onCreate";
        AnalyticsLogger.logEvent(event);
    }

    // ── Tab navigation ──

    public final void selectTab(int index) {
        // Toggle selected state for tab containers
        ConstraintLayout tabInProgress = this.clTabInProgress;
        if (tabInProgress != null) {
            boolean active1 = index == TabPositions.inProgress();
            tabInProgress.setSelected(active1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
            throw null;
        }

        ConstraintLayout tabDone = this.clTabDone;
        if (tabDone != null) {
            boolean active2 = index == TabPositions.done();
            tabDone.setSelected(active2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
            throw null;
        }

        ConstraintLayout tabCollection = this.clTabCollection;
        if (tabCollection != null) {
            boolean active3 = index == TabPositions.collection();
            tabCollection.setSelected(active3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
            throw null;
        }

        ConstraintLayout tabUpload = this.clTabUpload;
        if (tabUpload != null) {
            boolean active4 = index == TabPositions.upload();
            tabUpload.setSelected(active4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
            throw null;
        }

        // Toggle selected state for tab labels
        AppCompatTextView labelInProgress = this.tvTabInProgressLabel;
        if (labelInProgress != null) {
            boolean active = index == TabPositions.inProgress();
            labelInProgress.setSelected(active);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        }

        AppCompatTextView labelDone = this.tvTabDoneLabel;
        if (labelDone != null) {
            boolean active = index == TabPositions.done();
            labelDone.setSelected(active);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        }

        AppCompatTextView labelCollection = this.tvTabCollectionLabel;
        if (labelCollection != null) {
            boolean active = index == TabPositions.collection();
            labelCollection.setSelected(active);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }

        AppCompatTextView labelUpload = this.tvTabUploadLabel;
        if (labelUpload != null) {
            boolean active = index == TabPositions.upload();
            labelUpload.setSelected(active);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }

        // Update gradient for each label
        AppCompatTextView tvInProgress = this.tvTabInProgressLabel;
        if (tvInProgress != null) {
            // Labels that are not GradientTextView keep only their selected state and get no
            // shader change.
            boolean isGradient = tvInProgress instanceof GradientTextView;
            GradientTextView gradInProgress = isGradient ?
                    (GradientTextView) tvInProgress : null;
            if (gradInProgress != null) {
                updateGradient(gradInProgress);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        }

        AppCompatTextView tvDone = this.tvTabDoneLabel;
        if (tvDone != null) {
            boolean isGradient = tvDone instanceof GradientTextView;
            GradientTextView gradDone = isGradient ?
                    (GradientTextView) tvDone : null;
            if (gradDone != null) {
                updateGradient(gradDone);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        }

        AppCompatTextView tvDoneCount = this.tvTabDoneCount;
        if (tvDoneCount != null) {
            boolean isGradient = tvDoneCount instanceof GradientTextView;
            GradientTextView gradDoneCount = isGradient ?
                    (GradientTextView) tvDoneCount : null;
            if (gradDoneCount != null) {
                updateGradient(gradDoneCount);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }

        AppCompatTextView tvCollection = this.tvTabCollectionLabel;
        if (tvCollection != null) {
            boolean isGradient = tvCollection instanceof GradientTextView;
            GradientTextView gradCollection = isGradient ?
                    (GradientTextView) tvCollection : null;
            if (gradCollection != null) {
                updateGradient(gradCollection);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }

        AppCompatTextView tvUpload = this.tvTabUploadLabel;
        if (tvUpload != null) {
            boolean isGradient = tvUpload instanceof GradientTextView;
            GradientTextView gradUpload = isGradient ?
                    (GradientTextView) tvUpload : null;
            if (gradUpload != null) {
                updateGradient(gradUpload);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }
    }

    /**
     * Chooses the shader from the view's current selected state: gradient when selected, normal
     * otherwise, so it must run after setSelected.
     */
    public static void updateGradient(GradientTextView view) {
        boolean active = view.isSelected();
        if (active) {
            view.applyGradientShader();
        } else {
            view.applyNormalShader();
        }
    }

    /**
     * Loads the signed-in account's photo into the avatar with a circle crop. Nothing happens when
     * the fragment is detached, the avatar view is missing or Closer.isActivityAlive says the
     * activity is gone.
     */
    public final void loadAccountImage() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            int fallbackId = ResourceIds.img_account;

            AppCompatImageView target = this.ivAccountImage;
            if (target != null && Closer.isActivityAlive(activity)) {
                RequestManager glide = Glide.with(activity);

                GoogleSignInAccount account =
                        GoogleSignIn.getLastSignedInAccount(activity);
                // A null URL makes Glide show the fallback drawable instead of loading, so an
                // absent account still gets the default account image.
                Uri photoUrl =
                        account != null ? account.getPhotoUrl() : null;

                RequestBuilder<Drawable> builder = glide.load(photoUrl).circleCrop();
                builder = (RequestBuilder<Drawable>) builder.fallback(fallbackId);
                builder.into(target);
            }
        }
    }

    /**
     * Does nothing unless both the adapter and the arrow exist. It scrolls whichever of the two
     * list fragment types is on the current page to position 0, and the arrow is hidden even when
     * scrolling throws, since the catch only ends the try.
     */
    @Override
    public final void scrollToTop() {
        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            AppCompatImageView arrow = this.ivScrollToTop;
            if (arrow != null) {
                // Scroll the current list fragment to top
                try {
                    TabPagerAdapter adapter2 = this.pagerAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }

                    ViewPager2 viewPager = this.pager;
                    if (viewPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }

                    int currentItem = viewPager.getCurrentItem();
                    Fragment currentFragment =
                            adapter2.findFragment(currentItem);

                    // A page of neither list type is left alone; both casts are tried because the
                    // current page may be either kind.
                    PaintingTaskListFragment2 pickFragment =
                            currentFragment instanceof PaintingTaskListFragment2 ?
                                    (PaintingTaskListFragment2) currentFragment :
                                    null;

                    if (pickFragment != null) {
                        RecyclerView recycler = pickFragment.recyclerView;
                        if (recycler != null) {
                            recycler.scrollToPosition(0);
                        }
                    }

                    // Scroll painting-task fragment to top
                    TabPagerAdapter adapter3 = this.pagerAdapter;
                    if (adapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }

                    ViewPager2 viewPager2 = this.pager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }

                    int currentItem2 = viewPager2.getCurrentItem();
                    Fragment currentFragment2 =
                            adapter3.findFragment(currentItem2);

                    PaintingTaskListFragment taskFragment =
                            currentFragment2 instanceof PaintingTaskListFragment ?
                                    (PaintingTaskListFragment) currentFragment2 :
                                    null;

                    if (taskFragment != null) {
                        RecyclerView recycler2 = taskFragment.getMRecyclerView();
                        if (recycler2 != null) {
                            recycler2.scrollToPosition(0);
                        }
                    }
                } catch (Exception ex) {
                    // Silently ignore scroll failures
                }

                // Hide scroll arrow
                AppCompatImageView scrollBtn = this.ivScrollToTop;
                if (scrollBtn != null) {
                    scrollBtn.setVisibility(View.GONE);
                }

                return;
            }
        }
    }

    /**
     * Decides from the current page's list whether it is scrolled: only a VISIBLE list with a
     * vertical offset above 0 counts, and any exception counts as not scrolled. Example: offset
     * 120 shows the arrow and hides ivNew; offset 0, a hidden list or an unknown page type shows
     * ivNew and hides the arrow.
     */
    public final void updateScrollToTopButton(boolean force) {
        boolean isScrolling = false;
        try {
            TabPagerAdapter adapter = this.pagerAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }

            ViewPager2 viewPager = this.pager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }

            int currentItem = viewPager.getCurrentItem();
            Fragment frag = adapter.findFragment(currentItem);

            // Check if the list fragment is scrolled
            PaintingTaskListFragment2 result = frag instanceof PaintingTaskListFragment2 ?
                    (PaintingTaskListFragment2) frag :
                    null;

            // The second fragment type is checked only when the page is not the first type.
            if (result != null) {
                RecyclerView recycler = result.recyclerView;
                if (recycler != null) {
                    // A list that is not VISIBLE counts as not scrolled, even if it still
                    // holds a non-zero offset.
                    if (recycler.getVisibility() != View.VISIBLE) {
                        isScrolling = false;
                    } else {
                        RecyclerView rv = result.recyclerView;
                        if (rv == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                            throw null;
                        }

                        // computeVerticalScrollOffset is 0 at the very top, so any downward
                        // scroll, even of one pixel, makes the arrow appear.
                        int scrollY = rv.computeVerticalScrollOffset();
                        isScrolling = scrollY > 0;
                    }
                }
            } else {
                // Check if painting-task fragment is scrolled
                TabPagerAdapter adapter2 = this.pagerAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }

                ViewPager2 viewPager2 = this.pager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }

                int currentItem2 = viewPager2.getCurrentItem();
                Fragment frag2 = adapter2.findFragment(currentItem2);

                PaintingTaskListFragment result2 = frag2 instanceof PaintingTaskListFragment ?
                        (PaintingTaskListFragment) frag2 :
                        null;

                if (result2 != null) {
                    RecyclerView recycler2 = result2.getMRecyclerView();
                    if (recycler2 != null) {
                        if (recycler2.getVisibility() != View.VISIBLE) {
                            isScrolling = false;
                        } else {
                            int scrollY2 = recycler2.computeVerticalScrollOffset();
                            isScrolling = scrollY2 > 0;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            isScrolling = false;
        }

        if (isScrolling) {
            // Show scroll arrow, hide the new button
            AppCompatImageView newButton = this.ivNew;
            if (newButton != null) {
                newButton.setVisibility(View.GONE);
            }

            AppCompatImageView scrollBtn = this.ivScrollToTop;
            if (scrollBtn != null) {
                scrollBtn.setVisibility(View.VISIBLE);
            }

            // The arrow was just made VISIBLE, so with force false this returns and the analytics
            // event below is sent only when force is true.
            if (!force) {
                AppCompatImageView scrollBtn2 = this.ivScrollToTop;
                if (scrollBtn2 != null &&
                        scrollBtn2.getVisibility() == View.VISIBLE) {
                    return;
                }
            }

            // Determine current tab label for analytics
            ViewPager2 viewPager = this.pager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }

            int tabIndex = viewPager.getCurrentItem();
            // Stays empty for the upload page or any index matching no named tab, so the event
            // then carries an empty page value.
            String pageName = "";

            if (tabIndex == TabPositions.inProgress()) {
                pageName = "in progress";
            } else if (tabIndex == TabPositions.done()) {
                pageName = "achieve";
            } else if (tabIndex == TabPositions.collection()) {
                pageName = "collect";
            }

            String event = "ScrollToTop_Button_show";
            // The page name goes out as the "page" parameter of the event.
            AnalyticsLogger.sendStringEvent("page", pageName, event);
        } else {
            // Show the new button, hide scroll arrow
            AppCompatImageView newButton = this.ivNew;
            if (newButton != null) {
                newButton.setVisibility(View.VISIBLE);
            }

            // The arrow is required on this branch: an unset field throws here, while on the other
            // branch it is skipped.
            AppCompatImageView hideBtn = this.ivScrollToTop;
            if (hideBtn != null) {
                hideBtn.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }
        }
    }
}
