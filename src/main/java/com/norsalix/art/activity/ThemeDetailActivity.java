/*
 * Shows one theme's detail screen: a header with title, description, duration and up to two reward
 * slots, above a grid of painting tasks. onCreate reads the theme id from the launching intent and
 * wires several lifecycle view models, each observed by a small listener object that is built with
 * this activity and a case number. Tasks open through openTask, which skips ids held in
 * processingTaskIds. unlockWithRewardVideo and unlockWithAd either show a ready ad at once or
 * start loading one behind a countdown kept in countDownTimer, which onDestroy cancels.
 * updateRewards renders the reward slots and, once they are enabled, can start the theme reward
 * screen.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ActivityObserver;
import com.ixvonix.lib.ActivityViewModel;
import com.ixvonix.lib.ActivityViewModelFactory;
import com.ixvonix.lib.AdCache;
import com.ixvonix.lib.DeviceLists;
import com.ixvonix.lib.UnlockHolder;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.BitmapTarget;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.CollectionHelpers;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.ConstantsHolder2;
import com.ixvonix.lib.DispatchFunction;
import com.ixvonix.lib.EmptyLists;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ObserverAdapter;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.ActivityRefreshListener;
import com.ixvonix.lib.RefreshStateViewModel;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.RewardCountDownTimer;
import com.ixvonix.lib.RewardVideoAd;
import com.ixvonix.lib.RewardVideoAds;
import com.ixvonix.lib.RewardVideoLoader;
import com.ixvonix.lib.RewardViewModel;
import com.ixvonix.lib.SharedStateViewModel;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.SwitchingObserver;
import com.ixvonix.lib.TaskClickListener;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.KeyedViewModel;
import com.ixvonix.lib.ModelFactory;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ThemeScrollListener;
import com.ixvonix.lib.UnlockCallback;
import com.ixvonix.lib.AdFallbackCountDownTimer;
import com.ixvonix.lib.ViewUtils2;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.ViewModelFactoryWithKey;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeReward;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

/**
 * Fields are public, and the click, scroll, refresh, observer and ad-callback objects are all
 * constructed with this activity as an argument, so they reach its state through it.
 */
public final class ThemeDetailActivity extends BaseActivity {

    /**
     * Set true in onResume and false in onPause, so it reflects whether the screen is currently in
     * the foreground.
     */
    public boolean resumed;
    /**
     * Cleared by showEmptyState and showTaskList; while it is true, showLoadingState leaves the
     * progress bar as it is.
     */
    public boolean isLoading;
    public ViewGroup clContainer;
    //处理中的 TASK id
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();
    public BillingViewModel taskViewModel;
    public ProgressBar loadingView;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvDuration;
    public AppCompatImageView ivDuration;
    public RecyclerView rvTaskList;
    public TaskListAdapter paintingTaskAdapter;
    public boolean hasLoaded;

    public AppCompatImageView ivBanner;
    public AppCompatImageView ivGift;
    public AppCompatTextView tvReward;
    public ConstraintLayout clReward1;
    public AppCompatImageView ivReward1;
    public AppCompatTextView tvRewardCount1;
    public ConstraintLayout clReward2;
    public AppCompatImageView ivReward2;
    public AppCompatTextView tvReward2;

    public ModuleViewModel model;
    public AdTicketViewModel rewardModel;
    public View emptyView;
    public SwipeRefreshLayout swipeLayout;
    /**
     * Holds the most recent unlock fallback timer; starting a new unlock replaces the reference,
     * and onDestroy cancels only the timer it holds.
     */
    public CountDownTimer countDownTimer;
    /**
     * Total wait for an unlock ad, 7000 ms; both timers tick every tenth of it, 700 ms, which
     * gives about ten ticks before they finish.
     */
    public final long adTimeoutMs = 7000L;
    /**
     * Consumed by onActivityResult for request code 104; it is cleared before openTask runs, so a
     * second result cannot open the same task again.
     */
    public PaintingTaskBrief pendingTask;
    public ItemClickCollectView collectView;
    public LoadingView loadingAdView;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    /** The theme's priced tasks: (task id, diamond price), refilled from each loaded page. */
    public final ArrayList<Pair> taskCostPairs = new ArrayList<>();
    /** Whether every task of the theme's list is done: the theme's rewards are unlocked then. */
    public boolean allTasksDone;
    /** The theme shown, set when the theme's information arrives. */
    public Theme themeInfo;
    public boolean isTaskLoaded;
    public ViewGroup longClickContainer;
    public List tasks = new ArrayList<>();
    public final ArrayList tasksCache = new ArrayList<>();
    /**
     * Passed by updateFinishState to updateRewards; its initial value is EmptyLists.instance.
     */
    public List rewards = EmptyLists.instance;
    /**
     * Recorded by openTask only after the painting screen has been started.
     */
    public String lastTaskId;
    /**
     * Installed as the adapter's callback in onCreate before the adapter is attached to the list.
     */
    public final TaskClickListener taskClickListener = new TaskClickListener(this);

    /**
     * Ad specs for the "ad_location_unlock" location, fetched once when the class loads and shared
     * by every instance; unlockWithAd passes them to AdCache.showAd.
     */
    public static final List adLocations;
    /**
     * Checked in onResume; nothing in this class resets it, so while it stays true every resume
     * reloads the tasks.
     */
    public boolean needsRefresh;

    static
    {
        // Runs during class initialisation, so AppContextHolder.INSTANCE must be usable before
        // this activity class is first loaded.
        adLocations = AppContextHolder.INSTANCE.getAdSpecsForLocation("ad_location_unlock");
        boolean debug = BuildFlags.debug;
    }

    // Tells the adapter which items are currently fully visible.
    public static final void notifyVisibleRange(ThemeDetailActivity activity) {
        RecyclerView recycler = activity.rvTaskList;
        RecyclerView.LayoutManager lm = recycler.getLayoutManager();
        int first = -1;
        int last = -1;

        // Each span of a staggered grid reports its own positions: the smallest first and the
        // largest last give the range, e.g. spans reporting firsts [3, 4] and lasts [6, 8] give
        // 3..8. These are partly visible positions, not completely visible ones.
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) lm;
            Integer firstPosition = kotlin.collections.ArraysKt.minOrNull(staggered.findFirstVisibleItemPositions(null));
            if (firstPosition != null) first = firstPosition;
            Integer lastPosition = kotlin.collections.ArraysKt.maxOrNull(staggered.findLastVisibleItemPositions(null));
            if (lastPosition != null) last = lastPosition;
        } else if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            first = grid.findFirstCompletelyVisibleItemPosition();
            last = grid.findLastCompletelyVisibleItemPosition();
        }

        // -1 stands for "no such item", for example an empty list or no fully visible row; the
        // adapter is told only when both ends are known.
        if (first != -1 && last != -1) {
            recycler = activity.rvTaskList;
            RecyclerView.Adapter adapter = recycler.getAdapter();
            TaskListAdapter taskAdapter;
            // A null adapter also fails the instanceof test, so a list without a TaskListAdapter
            // is skipped without error.
            if (adapter instanceof TaskListAdapter) {
                taskAdapter = (TaskListAdapter) adapter;
            } else {
                taskAdapter = null;
            }

            if (taskAdapter != null) {
                taskAdapter.updateVideoPreviewRange(first, last);
            }
        }
    }

    /**
     * Animated tasks use the "ad_unlock_anim" location and all other tasks use "ad_special_card".
     */
    public static String getAdLocation(PaintingTaskBrief brief) {
        return brief.isAnimTask() ? "ad_unlock_anim" : "ad_special_card";
    }

    /**
     * Reads the extra again on every call and returns null when the launching intent has none.
     */
    public final String getThemeId() {
        return this.getIntent().getStringExtra("extra_theme_id");
    }

    /**
     * A task whose id is in processingTaskIds is only logged. Otherwise it is marked as opened in
     * the module view model before the painting screen is launched with the "theme_detail" source.
     */
    public final void openTask(PaintingTaskBrief task) {
        boolean debug = BuildFlags.debug;
        String taskId = task.getId();
        if (processingTaskIds.contains(taskId)) {
            Analytics.reportWithTag("Task ", taskId, " is in processing.", "ThemeDetailActivity");
        } else {
            ModuleViewModel viewModel = model;
            ModuleViewModel.markTaskOpened(viewModel, task.getId());
            if (task.isJigsaw()) {
                String jigsawId = task.getId();
                task.getJigsawIsLandscape();
                throw new RuntimeException("Should not be here");
            } else {
                String themeId = getThemeId();
                // A null theme id is passed as an empty string.
                Intent intent = PaintingTaskActivity.createIntent(this, task, "theme_detail", themeId == null ? "" : themeId, null, null, null, null, null, null);
                // Goes through the wrapper at the bottom of the class, which logs the call and
                // ignores a null intent.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
                this.lastTaskId = taskId;
            }
        }
    }

    /**
     * Reports whether an unlock ad can be shown immediately; it never starts a load.
     */
    public final boolean hasRewardVideo() {
        List defaultLocations = AdCache.adIdList;
        boolean ready;
        // The readiness source depends on DeviceLists.checked. It is either the single current
        // reward video ad or the ad cache keyed by the unlock locations. A missing current ad
        // counts as not ready.
        if (!DeviceLists.checked) {
            RewardVideoAd ad = RewardVideoAds.currentAd;
            ready = ad != null ? ad.isLoaded() : false;
        } else {
            ready = AdCache.hasReadyAd(this, PaintingTaskListFragment.adLocationUnlockKeys);
        }
        return ready;
    }

    public final void showTaskDialog(PaintingTaskBrief task) {
        this.getSupportFragmentManager();
        throw new RuntimeException("Should not be here");
    }

    /**
     * Clears the stored record of one task through PaintingTaskManager, using the application held
     * by the module view model.
     */
    public final void removeTaskRecord(String taskId) {
        ModuleViewModel viewModel = model;
        PaintingTaskManager.clearTask(viewModel.application, taskId);
    }

    @Override
    public final void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 104 with RESULT_OK is handled; any other result leaves pendingTask in place
        // for a later result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 104) {
                PaintingTaskBrief task = pendingTask;
                if (task == null) return;
                pendingTask = null;
                openTask(task);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no theme id the screen finishes before setContentView, so every view field stays
        // null for the rest of this instance's life.
        final String themeId = getThemeId();
        if (themeId == null) {
            finish();
            return;
        }
        setContentView(LayoutIds.activity_theme_datail);
        clContainer = findViewById(ViewIds2.cl_container);
        longClickContainer = findViewById(ViewIds2.long_click_container);
        notHighlightArea = findViewById(ViewIds2.not_highlight_area);
        notHighlightAreaBody = findViewById(ViewIds2.not_highlight_area_body);
        tvTitle = findViewById(ViewIds2.tv_title);
        tvDescription = findViewById(ViewIds2.tv_description);
        tvDuration = findViewById(ViewIds2.tv_duration);
        ivDuration = findViewById(ViewIds2.iv_duration);
        ivBanner = findViewById(ViewIds2.iv_banner);
        ivGift = findViewById(ViewIds2.iv_gift);
        tvReward = findViewById(ViewIds2.tv_reward);
        clReward1 = findViewById(ViewIds2.cl_reward_1);
        ivReward1 = findViewById(ViewIds2.iv_reward_1);
        tvRewardCount1 = findViewById(ViewIds2.tv_reward_count_1);
        clReward2 = findViewById(ViewIds2.cl_reward_2);
        ivReward2 = findViewById(ViewIds2.iv_reward_2);
        tvReward2 = findViewById(ViewIds2.tv_reward_count_2);

        // The description uses the same black at 0x99 alpha.
        tvTitle.setTextColor(Color.BLACK);
        tvDescription.setTextColor(Color.parseColor("#99000000"));
        tvDuration.setTextColor(Color.BLACK);
        // The header uses the light variants of the clock icon and of both reward backgrounds.
        ivDuration.setImageResource(ResourceIds.ic_theme_clock_light);
        clReward1.setBackgroundResource(ResourceIds.bg_theme_reward_light);
        clReward2.setBackgroundResource(ResourceIds.bg_theme_reward_light);

        // Colour state lists, so the reward counts change colour when updateRewards toggles the
        // enabled state.
        tvRewardCount1.setTextColor(this.getColorStateList(ColorResources.theme_reward_test_color_light));
        tvReward2.setTextColor(this.getColorStateList(ColorResources.theme_reward_test_color_light));

        rvTaskList = findViewById(ViewIds2.task_list);
        final Context applicationContext = this.getApplicationContext();
        // Built with the application context and the theme id. The layout manager and the item
        // decoration below both come from the adapter, and the decoration takes this activity's
        // resources.
        paintingTaskAdapter = new TaskListAdapter(applicationContext, false, true,
                true, true, true, 0, false, 0, this, false, getThemeId(), false);

        paintingTaskAdapter.setCallback(taskClickListener);
        TaskListAdapter adapter = paintingTaskAdapter;
        RecyclerView.LayoutManager manager = adapter.createLayoutManager(adapter);
        RecyclerView recycler = rvTaskList;
        recycler.setLayoutManager(manager);
        recycler = rvTaskList;
        recycler.setAdapter(paintingTaskAdapter);
        recycler = rvTaskList;

        Resources resources = this.getResources();
        recycler.addItemDecoration(paintingTaskAdapter.createItemDecoration(resources));
        recycler = rvTaskList;

        // The scroll listener receives the activity itself, the same argument that the static
        // notifyVisibleRange takes.
        recycler.addOnScrollListener(new ThemeScrollListener(this));
        final Application app = this.getApplication();
        // The factory is given the theme id and 1. ViewModelProvider returns the instance already
        // in this store when one exists, so a recreated activity keeps its ModuleViewModel.
        final ModelFactory fc = new ModelFactory(app, themeId, 1);
        final ViewModelStore store = this.getViewModelStore();
        model = (ModuleViewModel) new ViewModelProvider(store, fc).get(ModuleViewModel.class);

        // themeId is known to be non-null here, so this tests for an empty string. A non-empty id
        // observes the theme data with SwitchingObserver case 9; an empty id only observes the
        // task list with ActivityObserver case 0.
        if (!TextUtils.isEmpty(themeId)) {
            ((MutableLiveData) model.themeData.getValue()).observe(this, new SwitchingObserver(9, this, themeId));
        } else {
            model.getTasks().observe(this, new ActivityObserver(this, 0));
        }

        // SharedStateViewModel comes from the default NewInstanceFactory, and its state is
        // observed with ActivityObserver case 1.
        Application promoApp = this.getApplication();
        ViewModelProvider.NewInstanceFactory promoFactory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore promoStore = this.getViewModelStore();
        ((SharedStateViewModel) new ViewModelProvider(promoStore, promoFactory).get(SharedStateViewModel.class))
                .getState().observe(this, new ActivityObserver(this, 1));

        Application activityApp = this.getApplication();
        ActivityViewModelFactory activityFactory = new ActivityViewModelFactory(activityApp);
        ActivityViewModel activityViewModel = (ActivityViewModel) new ViewModelProvider(this, activityFactory).get(ActivityViewModel.class);

        Application ticketApp = this.getApplication();
        AdTicketViewModelFactory ticketFactory = new AdTicketViewModelFactory(ticketApp);
        // The ad ticket model is kept in rewardModel; the refresh state model right after it is
        // observed with ActivityObserver case 2.
        rewardModel = (AdTicketViewModel) new ViewModelProvider(this, ticketFactory).get(AdTicketViewModel.class);
        ((RefreshStateViewModel) new ViewModelProvider(this).get(RefreshStateViewModel.class))
                .state.observe(this, new ActivityObserver(this, 2));

        AppCompatImageView ivBackView = this.findViewById(ViewIds2.iv_back);
        // Back button handling is ActivityClickListener case 11.
        ivBackView.setOnClickListener(new ActivityClickListener(this, 11));

        loadingView = findViewById(ViewIds2.loading);
        emptyView = findViewById(ViewIds2.empty);
        loadingAdView = findViewById(ViewIds2.loading_ad);
        collectView = findViewById(ViewIds2.collect_view);
        swipeLayout = findViewById(ViewIds2.refresh_layout);

        // Pull-to-refresh is ActivityRefreshListener case 1. Whether the gesture is enabled is
        // decided later by showEmptyState, which enables it, and showTaskList, which disables it.
        swipeLayout.setOnRefreshListener(new ActivityRefreshListener(this, 1));
        swipeLayout.setColorSchemeColors(this.getResources().getColor(ColorResources.colorAccent));

        // DispatchFunction case 24 becomes the observer of the keyed model's task list, wrapped as
        // ObserverAdapter case 3.
        final DispatchFunction dispatchFunction = new DispatchFunction(this, 24);
        String themeKey = this.getThemeId();
        // The keyed view model (the theme's information) gives each theme its own instance in this
        // activity's store.
        if (themeKey != null) {
            Application application = this.getApplication();

            ViewModelFactoryWithKey factory = new ViewModelFactoryWithKey(application, themeKey);
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
            KeyedViewModel taskViewModel = (KeyedViewModel) viewModelProvider.get(KeyedViewModel.class);
            ObserverAdapter observerAdapter = new ObserverAdapter(3, dispatchFunction);
            taskViewModel.taskList.observe(this, observerAdapter);
        }

        // The billing view model is stored in the field named taskViewModel. The local
        // keyed view model above is a different object.
        BillingViewModel billingViewModel = taskViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        // Billing state goes to ActivityObserver case 3 and the reward balance to case 4, both
        // tied to this activity's lifecycle.
        ActivityObserver billingObserver = new ActivityObserver(this, 3);
        billingViewModel.billingState.observe(this, billingObserver);
        RewardViewModel rewardViewModel = (RewardViewModel) new ViewModelProvider(this).get(RewardViewModel.class);
        rewardViewModel.balance.observe(this, new ActivityObserver(this, 4));

        AnalyticsLogger logger = AnalyticsHolder.analytics;
        Bundle params = new Bundle();
        String themeKeyParam = getThemeId();
        // A null theme id is logged with the page-show event as an empty string.
        params.putString("themeKey", themeKeyParam == null ? "" : themeKeyParam);
        AnalyticsLogger.logEvent(params, "Theme_DetailPage_show");
    }

    @Override
    public final void onDestroy() {
        // Cancels the pending unlock countdown, if there is one, so that its tick and finish
        // callbacks stop once the screen is destroyed.
        super.onDestroy();
        final CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // ORs immersive-sticky fullscreen flags into the flags already set, hiding the status and
        // navigation bars; this is reapplied on every resume.
        final int flags = getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        resumed = true;
        // The flag is not reset here, so the reload repeats on each resume while it stays set.
        if (needsRefresh) {
            refreshTasks();
        }
    }

    /**
     * loadTasks receives true only for a non-empty theme id; a null id gives false, because
     * TextUtils.isEmpty treats null as empty.
     */
    public final void refreshTasks() {
        final String themeId = this.getThemeId();
        ModuleViewModel viewModel = model;
        viewModel.loadTasks(!TextUtils.isEmpty(themeId));
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    public final void setLoadingAdVisible(final boolean visible) {
        LoadingView loadingAd = loadingAdView;
        loadingAd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The only state that leaves pull-to-refresh enabled; it also stops any running refresh
     * animation and clears isLoading.
     */
    public final void showEmptyState() {
        rvTaskList.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);

        isLoading = false;
    }

    /**
     * Makes the list visible but changes neither the swipe layout nor isLoading, so callers must
     * end the loading state with showTaskList or showEmptyState.
     */
    public final void showLoadingState() {
        rvTaskList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        if (!isLoading) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the refresh animation and disables the swipe gesture while tasks are on screen.
     */
    public final void showTaskList() {
        rvTaskList.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(false);

        isLoading = false;
    }

    /**
     * Read-modify-write of the stored id set; adding an id that is already there leaves the set
     * unchanged, and the change notice is sent either way.
     */
    public final void markAdShown(String taskId) {
        HashSet shownIds = Prefs.getStringSet(this, "prefTaskIdSetShownEnterAd");
        shownIds.add(taskId);
        Prefs.putStringSet(this, "prefTaskIdSetShownEnterAd", shownIds);
        PreferenceHelper.notifyChanged(this, "type_shared_preference");
    }

    /**
     * An empty list hides the gift icon, the label and both slots. Otherwise the first two entries
     * fill slot 1 and slot 2, and a slot with no entry is left as it was; with one reward, for
     * example, slot 2's views are not touched.
     */
    public final void updateRewards(List rewards, boolean enabled) {
        boolean isEmpty = rewards.isEmpty();
        ThemeReward reward1;
        ConstraintLayout constraintLayout;
        ConstraintLayout constraintLayout70;
        AppCompatImageView ivReward1;
        String topGatherPropsIcon;
        int rewardCount;
        AppCompatTextView tvReward1;
        if (isEmpty) {
            View gift = this.ivGift;
            gift.setVisibility(View.GONE);

            View tvRewardView = this.tvReward;
            tvRewardView.setVisibility(View.GONE);

            constraintLayout = clReward1;
            constraintLayout.setVisibility(View.GONE);
            constraintLayout = clReward2;
            constraintLayout.setVisibility(View.GONE);
        } else {
            View gift = this.ivGift;
            gift.setVisibility(View.VISIBLE);

            View tvRewardView = this.tvReward;
            tvRewardView.setVisibility(View.VISIBLE);

            reward1 = (ThemeReward) CollectionHelpers.getOrNull(rewards, 0);
            if (reward1 != null) {
                constraintLayout = clReward1;
                constraintLayout.setVisibility(View.VISIBLE);
                // Type 2 loads the active card event's icon through Glide, but only when an event
                // and its icon exist and the activity is still alive; if not, the icon keeps its
                // previous image.
                if (reward1.getRewardType() == 2) {
                    CardEventInfo event = CardEventInfo.Companion.getActivateEvent();
                    if (event != null) {
                        topGatherPropsIcon = event.getTopGatherPropsIcon();
                        if (topGatherPropsIcon != null) {
                            ivReward1 = this.ivReward1;
                            if (ViewUtils2.isAlive(this)) {
                                Glide.with(this).asBitmap().load(topGatherPropsIcon).into(new BitmapTarget(enabled, ivReward1));
                            }
                        }
                    }
                } else {
                    ivReward1 = this.ivReward1;
                    int rewardType = reward1.getRewardType();
                    int resId = 0;
                    // Type 0 shows the hint icon and type 1 the ad ticket icon; any other type
                    // passes resource id 0.
                    if (rewardType == 0) {
                        resId = ResourceIds.ic_hint_select;
                    } else if (rewardType == 1) {
                        resId = ResourceIds.ic_ad_ticket_select;
                    }
                    ivReward1.setImageResource(resId);
                }
                rewardCount = reward1.getRewardCount();
                tvReward1 = this.tvRewardCount1;
                // The count goes through the multiply_n string with the count as its argument,
                // e.g. a count of 3 is formatted with 3.
                String str = getString(StringResources.multiply_n, Integer.valueOf(rewardCount));
                tvReward1.setText(str);
                constraintLayout = clReward1;
                // The container, icon and count all take the same enabled state, which switches
                // the colour state lists set in onCreate.
                constraintLayout.setEnabled(enabled);

                ivReward1 = this.ivReward1;
                ivReward1.setEnabled(enabled);

                tvReward1 = this.tvRewardCount1;
                tvReward1.setEnabled(enabled);
            }

            reward1 = (ThemeReward) CollectionHelpers.getOrNull(rewards, 1);
            if (reward1 != null) {
                constraintLayout70 = clReward2;
                constraintLayout70.setVisibility(View.VISIBLE);
                // While the slot is locked, the second reward shows the generic gift icon and the
                // multiply_unknown text; the real icon and count appear only when enabled is true.
                if (!enabled) {
                    AppCompatImageView ivReward2View = ivReward2;
                    ivReward2View.setImageResource(ResourceIds.ic_theme_reward_gift);
                } else {
                    if (reward1.getRewardType() == 2) {
                        CardEventInfo event2 = CardEventInfo.Companion.getActivateEvent();
                        if (event2 != null) {
                            String topGatherPropsIcon2 = event2.getTopGatherPropsIcon();
                            if (topGatherPropsIcon2 != null) {
                                AppCompatImageView ivReward2View = ivReward2;
                                if (ViewUtils2.isAlive(this)) {
                                    Glide.with(this).asBitmap().load(topGatherPropsIcon2).into(new BitmapTarget(enabled, ivReward2View));
                                }
                            }
                        }
                    } else {
                        AppCompatImageView ivReward2View = ivReward2;
                        int rewardType = reward1.getRewardType();
                        int resId = 0;
                        if (rewardType == 0) {
                            resId = ResourceIds.ic_hint_select;
                        } else if (rewardType == 1) {
                            resId = ResourceIds.ic_ad_ticket_select;
                        }
                        ivReward2View.setImageResource(resId);
                    }
                }

                rewardCount = reward1.getRewardCount();
                AppCompatTextView tvReward2View = this.tvReward2;
                String str2 = enabled ? getString(StringResources.multiply_n, Integer.valueOf(rewardCount)) : getString(StringResources.multiply_unknown);
                tvReward2View.setText(str2);

                constraintLayout70 = clReward2;
                constraintLayout70.setEnabled(enabled);

                AppCompatImageView ivReward2View = ivReward2;
                ivReward2View.setEnabled(enabled);

                tvReward2View = tvReward2;
                tvReward2View.setEnabled(enabled);
            }
        }

        // Once unlocked, the theme id is checked against the "prefThemeRewardIdSet" set in
        // "misc_prefs", and the reward screen starts when the id is absent. This method only reads
        // that set and never adds to it.
        if (enabled) {
            final SharedPreferences pref = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            final Collection<String> storedIds = pref.getStringSet("prefThemeRewardIdSet", new LinkedHashSet<>());

            // A separate copy is used for the lookup rather than the set returned by getStringSet.
            final HashSet<String> ids = new HashSet<>(storedIds);

            final String themeId = this.getThemeId();
            if (themeId != null && !ids.contains(themeId)) {
                final Intent intent = new Intent(this, ThemeRewardActivity.class);
                intent.putExtra("extra_theme_id", themeId);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            }
        }
    }

    /**
     * Shows the theme's rewards as unlocked once every task is done. Before the theme's
     * information has arrived there is nothing to show; its arrival shows them with allTasksDone.
     */
    public final void updateFinishState(Theme theme, boolean allDone) {
        if (theme == null) return;
        updateRewards(rewards, allDone);
    }

    /**
     * With an ad ready, the listener is installed before show so that the show's callbacks reach
     * cb. Without one, a load for the "unlock" placement starts, and a 7000 ms countdown ticking
     * every 700 ms runs with the loading overlay shown.
     */
    public final void unlockWithRewardVideo(Activity activity, PaintingTaskBrief task) {
        final UnlockHolder adResult = new UnlockHolder();
        // UnlockCallback mode 0 is used here and mode 1 in unlockWithAd; each unlock gets a fresh
        // UnlockHolder.
        UnlockCallback cb = new UnlockCallback(this, activity, adResult, task, 0);
        if (RewardVideoAds.isReady()) {
            RewardVideoAds.setListener(cb);

            RewardVideoLoader.show();

            AnalyticsLogger logger = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
        } else {
            RewardVideoLoader.load(activity, "unlock");

            RewardVideoAds.setListener(cb);

            final long ms = adTimeoutMs;
            // RewardCountDownTimer case 4 receives the activity and the ad host activity but not
            // cb.
            this.countDownTimer = new RewardCountDownTimer(this, activity, ms, ms / 10, 4);
            this.countDownTimer.start();
            this.setLoadingAdVisible(true);
        }
    }

    /**
     * Readiness is checked against the unlock location keys, while the show call uses the
     * adLocations specs loaded at class initialisation.
     */
    public final void unlockWithAd(Activity activity, PaintingTaskBrief task) {
        final UnlockHolder adResult = new UnlockHolder();
        UnlockCallback cb = new UnlockCallback(this, activity, adResult, task, 1);
        List defaultLocations = AdCache.adIdList;
        final List keys = PaintingTaskListFragment.adLocationUnlockKeys;
        if (AdCache.hasReadyAd(this, keys)) {
            AdCache.showAd(activity, "unlock", adLocations, cb);
            AnalyticsLogger logger = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
        } else {
            // With no ready ad, the unlock ad chain starts loading, a native ad for the detail
            // page is preloaded, and a fallback countdown begins.
            AdCache.runAdChain("unlock", activity, keys);

            ConstantsHolder2.INSTANCE.preloadNative(activity,
                    AdCache.getAdId("admob_native_ad_enter_detail_sepcial"));

            final long ms = adTimeoutMs;
            // Unlike the reward-video path, this timer (AdFallbackCountDownTimer case 3) is given
            // cb as well, with the same 7000 ms total and 700 ms interval.
            this.countDownTimer = new AdFallbackCountDownTimer(this, activity, cb, ms, ms / 10, 3);
            this.countDownTimer.start();
            this.setLoadingAdVisible(true);
        }
    }

    /**
     * Logs the call, returns without doing anything for a null intent, and otherwise starts the
     * activity from the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
