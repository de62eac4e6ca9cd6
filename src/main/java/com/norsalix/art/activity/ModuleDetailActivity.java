/*
 * Shows one module's painting tasks in a grid and lets the user open tasks, unlock them with ads
 * or pay for the remaining ones. onCreate must run first: it picks the layout from the module type
 * extra, assigns every view field the other methods use, builds the adapter and grid, and attaches
 * observers to several view models. Those observers and the click listeners call back into the
 * public methods here to switch between list, loading and empty states, refresh the price panels
 * and start unlock flows. Both unlock flows share adTimeoutMillis, the loading overlay and the
 * single unlockCountDownTimer slot that onDestroy cancels.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ClickDispatcher;
import com.ixvonix.lib.ActivityViewModel;
import kotlin.Pair;
import com.ixvonix.lib.ActivityViewModelFactory;
import com.ixvonix.lib.ModelFactory;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.DeviceLists;
import com.ixvonix.lib.RewardCountDownTimer;
import com.ixvonix.lib.DailyDetailAdapter;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.ModuleClickListener;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.ModuleObserver;
import com.ixvonix.lib.SpanSizeLookup;
import com.ixvonix.lib.RewardVideoHelper;
import com.ixvonix.lib.TaskScrollListener;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.RewardAdManager;
import com.ixvonix.lib.TaskClickListener2;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.RewardCallback;
import com.ixvonix.lib.TaskAdapter;
import com.ixvonix.lib.UnlockHolder;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.SharedStateViewModel;
import com.ixvonix.lib.RewardAd;
import com.ixvonix.lib.StatsHolder;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.ForwardingCallback;
import com.ixvonix.lib.PurchaseViewModel;
import com.ixvonix.lib.AdCache;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.ConstantsHolder2;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.DimenResourceIds;
import com.ixvonix.lib.RefreshStateViewModel;
import com.ixvonix.lib.Closer;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SwitchingObserver;
import com.ixvonix.lib.AdFallbackCountDownTimer;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 模块列表
 */

public final class ModuleDetailActivity extends BaseActivity {
    private static final String EXTRA_MODULE_DESCRIPTION = "extra_module_description";

    private static final String EXTRA_MODULE_IMAGE = "extra_module_image";

    /**
     * onActivityResult reacts only to this request code together with RESULT_OK; any other result
     * leaves pendingBrief untouched.
     */
    private static final int REQUEST_CODE_START_DETAIL = 104;

    /**
     * openTask refuses any id in this set, logging and returning, so a task cannot be opened again
     * while its id is present; LinkedHashSet keeps insertion order and ignores duplicates.
     */
    public final LinkedHashSet<String> processingTaskIds = new LinkedHashSet<>();

    /**
     * Chooses which price panel refreshPriceViews shows: the subscribe panel when true, the
     * non-subscribe panel when false.
     */
    public boolean isSubscribed;//是否为订阅用户
    public ModuleViewModel detailViewModel;
    public TaskListAdapter paintingTaskAdapter;
    public ProgressBar loadingView;//列表加载时的loading样式
    public View emptyView;//列表为空时显示的提醒样式
    public LoadingView loadingAdView;
    public boolean isDataReady;
    /**
     * While true, showLoadingState leaves the progress bar hidden; showEmptyState and showTaskList
     * both set it back to false.
     */
    public boolean isRefreshing;
    /**
     * While this is true, every onResume calls updateThemeMode and reloads the tasks.
     */
    public boolean needsThemeRefresh;//恢复时是否需要重新加载列表
    /**
     * Set true at the end of onResume and false in onPause.
     */
    public boolean isResumed;
    public SwipeRefreshLayout swipeLayout;
    public ConstraintLayout clBuySubscribe;//订阅解锁界面
    public AppCompatTextView tvSubscribePrice;//订阅的钻石价格，为totalCost / 2
    public AppCompatTextView tvSubscribeOriginalPrice;//原价
    public ConstraintLayout clBuyNonSubscribe;//订阅与购买 容器，在非订阅用户的时候展示
    public ConstraintLayout clBuyNonSubscribeGetPremium;//领取Premium模块
    public AppCompatTextView tvNonSubscribePremiumPrice;//价格，是tvNonSubscribePrice的一半
    public ConstraintLayout clBuyNonSubscribeBuy;//购买全套
    public AppCompatTextView tvNonSubscribePrice;//价格，此时直接显示当前总价

    /**
     * Task waiting for the request code 104 result; onActivityResult clears it before opening, so
     * a second result cannot open the same task again.
     */
    public PaintingTaskBrief pendingBrief;
    /**
     * Holds whichever timer the last unlock call started; onDestroy cancels it so it cannot tick
     * after the activity is gone.
     */
    public CountDownTimer unlockCountDownTimer;
    public final long adTimeoutMillis = 7000L; // 等待广告加载的超时时间
    public BillingViewModel paymentViewModel;
    public ActivityViewModel diamondViewModel;
    public ConstraintLayout clDiamondAdd;
    public AdTicketViewModel purchaseViewModel;

    public ViewGroup containerLayout;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    public ViewGroup longClickContainer;
    public View titleDivider;

    public ConstraintLayout followButtonLayout;
    public AppCompatImageView designerImageView;
    public AppCompatTextView designerNameView;
    public AppCompatTextView designerInfoView;
    public ItemClickCollectView collectView;
    public AppCompatTextView moduleDateView;
    public RecyclerView taskListView;

    /**
     * Compared by id against taskCostPairs in refreshPriceViews; while it is empty every listed
     * cost counts toward the total.
     */
    public List<UnlockTaskInfo> unlockedTasks = new ArrayList<>();

    // 维护有效 Task 及 Cost 的列表
    public final ArrayList<Pair> taskCostPairs = new ArrayList<>();
    /**
     * One listener instance, handed to whichever adapter onCreate builds.
     */
    public final TaskClickListener2 taskAdapterListener = new TaskClickListener2(this);
    /**
     * Static, so it is resolved once when the class loads and shared by every instance;
     * unlockWithAdFallback passes it to AdCache.showAd.
     */
    public static final List unlockAdLocations = AppContextHolder.INSTANCE.getAdSpecsForLocation("ad_location_unlock");

    /**
     * Writes a fixed debug log line, then returns without starting anything when the intent is
     * null; otherwise delegates to context.startActivity.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Anim tasks map to "ad_unlock_anim" and every other task to "ad_special_card".
     */
    public static String unlockPlacementFor(PaintingTaskBrief task) {
        return task.isAnimTask() ? "ad_unlock_anim" : "ad_special_card";
    }

    /**
     * Checks readiness the same way the unlock flows load ads: when DeviceLists.checked is false
     * only the single current RewardAd counts, and a null ad means not ready; when it is true
     * AdCache is queried with the same unlock keys unlockWithAdFallback uses.
     */
    public final boolean canShowRewardAd() {
        if (!DeviceLists.checked) {
            RewardAd ad = RewardAdManager.currentAd;
            return ad != null && ad.isLoaded();
        }
        return AdCache.hasReadyAd(this, PaintingTaskListFragment.adLocationUnlockKeys);
    }

    /**
     * Leaves pull-to-refresh enabled so the user can retry from the empty state, whereas
     * showTaskList disables it.
     */
    public final void showEmptyState() {
        RecyclerView recyclerView = taskListView;
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        isRefreshing = false;
    }

    /**
     * Shows the progress bar only when no pull refresh is running, so the swipe spinner and the
     * bar are not shown together.
     */
    public final void showLoadingState() {
        taskListView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        if (!isRefreshing) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes whether a non-empty theme id extra exists, the same test onCreate uses to pick its
     * observer; with no theme id extra this calls loadTasks(false).
     */
    public final void updateThemeMode() {
        String themeId = getIntent().getStringExtra("extra_module_theme_id");
        ModuleViewModel viewModel = detailViewModel;
        viewModel.loadTasks(!TextUtils.isEmpty(themeId));
    }

    /**
     * Clears the task through PaintingTaskManager, using the view model's application as the
     * context.
     */
    public final void clearTaskState(String taskId) {
        ModuleViewModel viewModel = detailViewModel;
        PaintingTaskManager.clearTask(viewModel.application, taskId);
    }

    public final void setLoadingAdVisible(boolean visible) {
        loadingAdView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_START_DETAIL) {
            return;
        }
        // pendingBrief is cleared before openTask runs, so the task is opened at most once per
        // stored brief.
        PaintingTaskBrief task = pendingBrief;
        if (task == null) return;
        pendingBrief = null;
        openTask(task);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is missing, which falls to the default layout in the
        // switch below.
        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        // The theme id takes precedence whenever that extra exists; if the chosen value is null,
        // moduleId becomes the empty string.
        String extraModuleId = getIntent().hasExtra("extra_module_theme_id")
                ? getIntent().getStringExtra("extra_module_theme_id")
                : getIntent().getStringExtra("extra_module_id");
        String moduleId = extraModuleId != null ? extraModuleId : "";
        String extraTitle = getIntent().getStringExtra("extra_module_title");
        // Falls back to "Theme" when no title extra is given.
        String title = extraTitle != null ? extraTitle : "Theme";
        String description = getIntent().getStringExtra(EXTRA_MODULE_DESCRIPTION);
        String imageUrl = getIntent().getStringExtra(EXTRA_MODULE_IMAGE);
        String themeIdValue = getIntent().getStringExtra("extra_module_theme_id");
        int taskType = getIntent().getIntExtra("extra_task_type", 0);
        // Records the title under moduleId in the shared map; screens opened without any id all
        // write under the empty key.
        StatsHolder.moduleTitles.put(moduleId, title);
        int layoutRes = 0;
        // Type 1 and type 4 each get their own layout; every other value, including the -1
        // default, gets the general module layout.
        switch (moduleType) {
            case 1:
                layoutRes = LayoutIds.activity_module_designer_datail;
                break;
            case 4:
                layoutRes = LayoutIds.activity_module_daily_datail;
                break;
            default:
                layoutRes = LayoutIds.activity_module_datail;
                break;
        }
        setContentView(layoutRes);


        containerLayout = findViewById(ViewIds2.cl_container);
        longClickContainer = findViewById(ViewIds2.long_click_container);

        notHighlightArea = findViewById(ViewIds2.not_highlight_area);
        notHighlightAreaBody = findViewById(ViewIds2.not_highlight_area_body);

        AppCompatTextView tvTitle = findViewById(ViewIds2.tv_title);
        tvTitle.setText(title);

        titleDivider = findViewById(ViewIds2.v_title_divider);

        moduleDateView = (AppCompatTextView) findViewById(ViewIds2.tv_module_date);

        AppCompatTextView tvDescription = (AppCompatTextView) findViewById(ViewIds2.tv_description);
        // These views may be missing from the chosen layout, so each is null-checked before use.
        if (tvDescription != null) {
            tvDescription.setText(description);
        }
        AppCompatImageView ivBanner = findViewById(ViewIds2.iv_banner);
        // Glide is called only while Closer.isAlive reports the activity alive; Glide.with throws
        // for an activity that is already destroyed.
        if (ivBanner != null && Closer.isAlive(this)) {
            Glide.with(this)
                    .load(imageUrl)
                    .into(ivBanner);
        }

        AppCompatImageView ivBannerMask = (AppCompatImageView) findViewById(ViewIds2.iv_banner_mask);

        designerImageView = findViewById(ViewIds2.iv_designer_image);

        designerNameView = (AppCompatTextView) findViewById(ViewIds2.tv_designer_name);

        designerInfoView = (AppCompatTextView) findViewById(ViewIds2.tv_designer_info);

        followButtonLayout = (ConstraintLayout) findViewById(ViewIds2.cl_follow_button);
        // For designer modules the designer image, name and info come from intent extras. The
        // image container is hidden and the name is set INVISIBLE, so it keeps its space. The
        // follow button is hidden but still gets a listener carrying the designer URL.
        if (moduleType == 1) {
            View designerImageContainer = findViewById(ViewIds2.cl_designer_image_container);
            if (designerImageContainer != null) {
                designerImageContainer.setVisibility(View.GONE);
                View designerNameBase = designerNameView;
                if (designerNameBase != null) {
                    designerNameBase.setVisibility(View.INVISIBLE);
                }
            }
            AppCompatImageView designerImage = designerImageView;
            if (designerImage != null) {
                String extraDesignerImage =
                        getIntent().getStringExtra("extra_designer_image");
                if (Closer.isAlive(this)) {
                    // When the image extra is null, fallback shows img_account instead of an empty
                    // view.
                    Glide.with(this)
                            .load(extraDesignerImage)
                            .fallback(ResourceIds.img_account)
                            .into(designerImage);
                }
            }
            TextView designerNameText = designerNameView;
            if (designerNameText != null) {
                designerNameText.setText(
                        getIntent().getStringExtra("extra_designer_name"));
            }
            TextView designerInfoText = designerInfoView;
            if (designerInfoText != null) {
                designerInfoText.setText(
                        getIntent().getStringExtra("extra_designer_info"));
            }
            String extraDesignerUrl =
                    getIntent().getStringExtra("extra_designer_url");
            View followButton = followButtonLayout;
            if (followButton != null) {
                followButton.setVisibility(View.GONE);
            }
            View followButton1 = followButtonLayout;
            if (followButton1 != null) {
                followButton1.setOnClickListener(new ClickDispatcher(16, ModuleDetailActivity.this, extraDesignerUrl));
            }
        }

        taskListView = findViewById(ViewIds2.task_list);
        // Only TaskAdapter receives this mode (1 when the task type extra is 1, else 0); the daily
        // adapter ignores it.
        boolean allRandom = (taskType == 1);
        // Four columns only for daily modules on a tablet; every other case uses two, so a daily
        // module on a phone gets 2.
        final int spanCount = (DeviceUtils.isTablet(this) && moduleType == 4) ? 4 : 2;
        paintingTaskAdapter = moduleType == 4 ? new DailyDetailAdapter(this, spanCount) : new TaskAdapter(getApplicationContext(), allRandom ? 1 : 0);
        paintingTaskAdapter.setCallback(taskAdapterListener);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The span lookup and the spacing decoration get the same span count as the layout
        // manager, so item widths and gaps follow the same grid.
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(moduleType, spanCount));
        taskListView.setLayoutManager(layoutManager);
        taskListView.setAdapter(paintingTaskAdapter);
        int halfMargin = getResources().getDimensionPixelSize(DimenResourceIds.task_brief_item_horizontal_half_margin);
        taskListView.addItemDecoration(new GridSpacingDecoration(spanCount, 0, halfMargin));
        taskListView.addOnScrollListener(
                new TaskScrollListener(
                        ModuleDetailActivity.this));
        Application application = getApplication();
        ModelFactory viewModelFactory = new ModelFactory(application, moduleId, moduleType);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, viewModelFactory);
        // The provider returns the view model already held in this activity's store if one exists,
        // so after a configuration change the moduleId and type given to the factory on first
        // creation remain in effect.
        detailViewModel = (ModuleViewModel) provider.get(ModuleViewModel.class);
        // A non-empty theme id means the screen observes the LiveData stored inside themeData; its
        // current value is cast, so it must already hold a MutableLiveData at this point.
        // Otherwise the plain task list from getTasks is observed.
        if (!TextUtils.isEmpty(themeIdValue)) {
            ModuleViewModel viewModel = detailViewModel;
            MutableLiveData mutableLiveData = (MutableLiveData) viewModel.themeData.getValue();
            mutableLiveData.observe(this, new SwitchingObserver(5, this,
                    moduleId));
        } else {
            ModuleViewModel viewModel = detailViewModel;
            viewModel.getTasks().observe(this, new ModuleObserver(this, 2));
        }
        Application application2 = getApplication();
        ViewModelProvider.NewInstanceFactory userViewModelFactory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore store = getViewModelStore();
        SharedStateViewModel userViewModel = (SharedStateViewModel) new ViewModelProvider(store, userViewModelFactory).get(SharedStateViewModel.class);
        userViewModel.getState().observe(this, new ModuleObserver(this, 3));

        clDiamondAdd = (ConstraintLayout) findViewById(ViewIds2.cl_diamond_add_container);

        AppCompatTextView tvDiamond = (AppCompatTextView) findViewById(ViewIds2.tv_diamond_count);
        Application app = getApplication();
        ActivityViewModelFactory factory = new ActivityViewModelFactory(app);
        diamondViewModel = (ActivityViewModel) new ViewModelProvider(this, factory).get(ActivityViewModel.class);
        // The diamond add container is always hidden on this screen.
        clDiamondAdd.setVisibility(View.GONE);
        Application app2 = getApplication();
        AdTicketViewModelFactory factory2 = new AdTicketViewModelFactory(app2);
        purchaseViewModel = (AdTicketViewModel) new ViewModelProvider(this, factory2).get(AdTicketViewModel.class);
        RefreshStateViewModel refreshVM = (RefreshStateViewModel) new ViewModelProvider(this).get(RefreshStateViewModel.class);
        // Refresh state changes reach this activity through observer kind 4; the other
        // ModuleObserver kinds differ only by their number.
        refreshVM.refreshState.observe(this, new ModuleObserver(this, 4));
        AppCompatImageView ivBack = (AppCompatImageView) findViewById(ViewIds2.iv_back);
        ivBack.setOnClickListener(new ModuleClickListener(this, 2));
        loadingView = (ProgressBar) findViewById(ViewIds2.loading);
        emptyView = findViewById(ViewIds2.empty);
        loadingAdView = (LoadingView) findViewById(ViewIds2.loading_ad);
        collectView = (ItemClickCollectView) findViewById(ViewIds2.collect_view);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds2.refresh_layout);
        swipeLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(new ForwardingCallback(this, 18));
        // Tints the pull-to-refresh spinner with the accent color.
        swipeLayout.setColorSchemeColors(getResources().getColor(ColorResources.colorAccent));
        clBuySubscribe = (ConstraintLayout) findViewById(ViewIds2.cl_buy_subscribe);
        clBuySubscribe.setOnClickListener(new ModuleClickListener(this, 3));
        tvSubscribePrice = (AppCompatTextView) clBuySubscribe.findViewById(ViewIds2.tv_price);
        tvSubscribeOriginalPrice = (AppCompatTextView) clBuySubscribe.findViewById(ViewIds2.tv_original_price);
        // The strike-through line makes the original price read as crossed out.
        tvSubscribeOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        clBuyNonSubscribe = (ConstraintLayout) findViewById(ViewIds2.cl_buy_non_subscribe);
        clBuyNonSubscribeGetPremium = (ConstraintLayout) findViewById(ViewIds2.cl_non_subscribe_get_premium);
        clBuyNonSubscribeGetPremium.setOnClickListener(new ModuleClickListener(this, 0));
        clBuyNonSubscribeBuy = (ConstraintLayout) findViewById(ViewIds2.cl_non_subscribe_buy);
        clBuyNonSubscribeBuy.setOnClickListener(new ModuleClickListener(this, 1));
        // Both price text views sit inside their own containers, so they are looked up within each
        // container; two of the panels use the same tv_price id.
        tvNonSubscribePremiumPrice = (AppCompatTextView) clBuyNonSubscribeGetPremium.findViewById(ViewIds2.tv_premium_price);
        tvNonSubscribePrice = (AppCompatTextView) clBuyNonSubscribeBuy.findViewById(ViewIds2.tv_price);
        BillingViewModel billingViewModel = (BillingViewModel) (new ViewModelProvider(this)).get(BillingViewModel.class);
        paymentViewModel = billingViewModel;
        // Purchase updates and the purchase view model's state both feed back through
        // ModuleObserver kinds 0 and 1; the state's current value is cast to MutableLiveData, so
        // it must be set before onCreate runs.
        billingViewModel.purchases.observe(this, new ModuleObserver(this, 0));
        ((MutableLiveData) ((PurchaseViewModel) (new ViewModelProvider(this)).get(PurchaseViewModel.class)).state.getValue())
                .observe(this, new ModuleObserver(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = unlockCountDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // OR-ing with the current flags keeps existing bits while adding stable layout, sticky
        // immersive, full-screen layout and hidden navigation and status bars; they are reapplied
        // on every resume.
        int currentUiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int desiredUiOptions = currentUiOptions | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;

        getWindow().getDecorView().setSystemUiVisibility(desiredUiOptions);
        isResumed = true;
        if (needsThemeRefresh) {
            updateThemeMode();
        }
    }

    /**
     * 打开绘画页面
     */
    public final void openTask(PaintingTaskBrief task) {
        // The processing check runs before anything else, so a busy task is neither marked opened
        // nor launched.
        String taskId = task.getId();
        if (processingTaskIds.contains(taskId)) {
            Analytics.reportWithTag("Task ", taskId, " is in processing.", "ModuleDetailActivity");
            return;
        }
        ModuleViewModel viewModel = detailViewModel;
        ModuleViewModel.markTaskOpened(viewModel, task.getId());
        // 拼图任务不应走到这里
        if (task.isJigsaw()) {
            task.getId();
            task.getJigsawIsLandscape();
            throw new RuntimeException("Should not be here");
        }
        // The source tag "module_detail" goes into the painting screen's intent; a null intent is
        // dropped by startActivitySafely.
        Intent intent = PaintingTaskActivity.createIntent(this, task, "module_detail");
        startActivitySafely(this, intent);
    }

    public final void openTaskDialog(PaintingTaskBrief task) {
        getSupportFragmentManager();
        throw new RuntimeException("Should not be here");
    }

    /**
     * Once the list is showing, pull-to-refresh is disabled, unlike the empty state.
     */
    public final void showTaskList() {
        taskListView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(false);
        isRefreshing = false;
    }

    /**
     * Read, add, write back: the id joins the stored set under "prefTaskIdSetShownEnterAd", so an
     * id already present leaves it unchanged. Listeners are then notified through
     * "type_shared_preference".
     */
    public final void markAdShownForTask(String taskId) {
        HashSet<String> shownTaskIds = Prefs.getStringSet(this, "prefTaskIdSetShownEnterAd");
        shownTaskIds.add(taskId);
        Prefs.putStringSet(this, "prefTaskIdSetShownEnterAd", shownTaskIds);
        PreferenceHelper.notifyChanged(this, "type_shared_preference");
    }

    /**
     * 更新各种价格
     */
    public final void refreshPriceViews() {
        // Sums the cost of every listed task whose id is not in unlockedTasks; each pair scans the
        // whole unlocked list. Example: pairs (a,10), (b,6), (c,4) with b unlocked give totalCost
        // 14.
        int totalCost = 0;

        // 筛选未解锁任务并累加价格
        for (Pair taskCost : taskCostPairs) {
            String taskId = (String) taskCost.getFirst();
            int cost = ((Number) taskCost.getSecond()).intValue();

            boolean unlocked = false;
            for (UnlockTaskInfo info : unlockedTasks) {
                if (TextUtils.equals(info.id, taskId)) {
                    unlocked = true;
                    break;
                }
            }
            if (!unlocked) {
                totalCost += cost;
            }
        }

        // 更新界面显示
        if (totalCost > 0) {
            // Integer division rounds down, so 14 gives 7 and 15 also gives 7; this half price
            // fills both the subscribe price and the premium price, while the full total fills the
            // original price and the non-subscribe buy price.
            int subscribePrice = totalCost / 2;
            tvSubscribePrice.setText(String.valueOf(subscribePrice));
            String formatted = getString(StringResources.diamond_original_price, totalCost);
            tvSubscribeOriginalPrice.setText(formatted);
            tvNonSubscribePrice.setText(String.valueOf(totalCost));
            tvNonSubscribePremiumPrice.setText(String.valueOf(subscribePrice));
            // Exactly one of the two buy panels is visible, depending on isSubscribed.
            clBuySubscribe.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
            clBuyNonSubscribe.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        } else {
            // A total of zero or less, for example when every listed task is unlocked or the list
            // is empty, hides both panels.
            clBuySubscribe.setVisibility(View.GONE);
            clBuyNonSubscribe.setVisibility(View.GONE);
        }
    }

    /**
     * 请求特殊解锁奖励广告
     */
    public final void unlockWithRewardAd(Activity activity, PaintingTaskBrief task) {
        // The callback is built with mode 0 and an UnlockHolder for completion state. If a reward
        // ad is ready, the callback is attached, the show is recorded and logged, and the method
        // returns without a timer or overlay. Otherwise it starts loading, attaches the callback
        // in advance and waits under a countdown with the loading overlay shown.
        UnlockHolder completed = new UnlockHolder();
        RewardCallback onRewardReceived =
            new RewardCallback(
                this,
                activity, completed, task, 0);

        if (RewardAdManager.isReady()) {
            RewardAdManager.setCallback(onRewardReceived);
            RewardVideoHelper.markShown();
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        RewardVideoHelper.load(activity, "unlock");
        RewardAdManager.setCallback(onRewardReceived);

        // 以广告超时为界的等待倒计时
        long time = adTimeoutMillis;
        // With the 7000 ms timeout this is 700 ms, so the timer ticks about ten times before it
        // finishes.
        long interval = time / 10;
        RewardCountDownTimer timer = new RewardCountDownTimer(this, activity, time, interval, 2);
        unlockCountDownTimer = timer;
        timer.start();
        setLoadingAdVisible(true);
    }

    /**
     * 请求特殊解锁广告
     */
    public final void unlockWithAdFallback(Activity activity, PaintingTaskBrief task) {
        // This is the AdCache counterpart of unlockWithRewardAd, with the callback built in mode
        // 1. When an unlock ad is cached it is shown at unlockAdLocations and the method returns.
        // Otherwise the unlock ad chain runs, a native ad is preloaded, and a fallback timer that
        // also holds the callback waits up to adTimeoutMillis behind the loading overlay.
        UnlockHolder completed = new UnlockHolder();
        RewardCallback onRewardReceived =
            new RewardCallback(
                this,
                activity, completed, task, 1);

        List unlockKeys = PaintingTaskListFragment.adLocationUnlockKeys;
        if (AdCache.hasReadyAd(this, unlockKeys)) {
            AdCache.showAd(
                    activity,
                    "unlock",
                    unlockAdLocations,
                    onRewardReceived);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        AdCache.runAdChain("unlock", activity, unlockKeys);
        ConstantsHolder2.INSTANCE.preloadNative(
                activity,
                AdCache.getAdId("admob_native_ad_enter_detail_sepcial"));
        long time = adTimeoutMillis;
        long interval = time / 10;
        AdFallbackCountDownTimer timer = new AdFallbackCountDownTimer(this, activity, onRewardReceived, time, interval, 1);
        // Overwrites the shared timer slot, so onDestroy cancels only the most recently started
        // timer.
        unlockCountDownTimer = timer;
        timer.start();
        setLoadingAdVisible(true);
    }

}
