/*
 * Shows ranking lists: a title list whose selection drives a banner, a collapsed-bar title, a
 * persisted selection key and the task list below it. onViewCreated binds every view, gives the
 * content adapter the fragment's single task-click listener, creates the view models and their
 * observers, and queues idle handlers. Most other methods read fields that onViewCreated assigns,
 * so calling them before it runs throws through Checks.throwUninitialized. Opening a task goes
 * through startNationalSecond, which picks one of three launch routes.
 */
package com.norsalix.art.activity.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.ActivityIdleHandler;
import com.ixvonix.lib.ActivityStateObserver;
import com.ixvonix.lib.AdLoader;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.BaseFragment;
import com.ixvonix.lib.Callback;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.EventLogger;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.ImageLoader;
import com.ixvonix.lib.JigsawLauncher;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.RankingContentAdapter;
import com.ixvonix.lib.RankingIdleHandler;
import com.ixvonix.lib.RankingListObserver;
import com.ixvonix.lib.RankingListViewModel;
import com.ixvonix.lib.RankingListViewModelFactory;
import com.ixvonix.lib.RankingPreferences;
import com.ixvonix.lib.RankingStateObserver;
import com.ixvonix.lib.RankingTasksObserver;
import com.ixvonix.lib.RankingTitleAdapter;
import com.ixvonix.lib.RewardObserver;
import com.ixvonix.lib.RewardViewModel;
import com.ixvonix.lib.RewardViewModelFactory;
import com.ixvonix.lib.SessionStateViewModel;
import com.ixvonix.lib.SessionStateViewModelFactory;
import com.ixvonix.lib.SessionViewModel;
import com.ixvonix.lib.SharedStateViewModel;
import com.ixvonix.lib.LibraryViewModelFactory;
import com.ixvonix.lib.PaintingTaskListModel;
import com.ixvonix.lib.ThemeLauncher;
import com.ixvonix.lib.UnlockTaskViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RankingItem;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RankingBannerView;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankingFragment extends BaseFragment {
    /**
     * The log tag used when startNationalSecond skips a task that is already being processed.
     */
    public static final String TAG = RankingFragment.class.getSimpleName();

    /**
     * Task ids checked by startNationalSecond. An id found here makes the open request return
     * before any marking or launch. Being a set, it holds each id at most once.
     */
    @NotNull
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();

    @NotNull
    public List<UnlockTaskInfo> unlockTasks = new ArrayList<>();

    /**
     * Created once in the constructor and handed to each new content adapter in onViewCreated, so
     * a recreated view reuses the same listener.
     */
    @NotNull
    public final RankingFragment$taskClickListener$1 taskClickListener;

    @Nullable
    public CountDownTimer unlockTimer;
    public AdLoader adLoader;
    public PaintingTaskListModel model;
    public RankingListViewModel rankingListViewModel;
    public AppBarLayout appBar;
    public RecyclerView rvRankingTitle;
    public RecyclerView rvRankingContent;
    public ConstraintLayout collapseBar;
    public AppCompatTextView tvCollapseTitle;
    public RankingBannerView rankingBannerView;
    public RankingTitleAdapter rankingTitleAdapter;
    public RankingContentAdapter rankingContentAdapter;
    public boolean taskPending;
    @Nullable
    public PaintingTaskBrief selectedTask;
    public boolean unlockPending;

    public UnlockTaskViewModel unlockViewModel;
    public SessionViewModel sessionViewModel;
    public LoadingView loadingView;
    public AppCompatImageView ivScrollToTop;
    @Nullable
    public Function1<? super Boolean, Unit> visibilityListener;

    /**
     * Nullable because it is looked up without the non-null check used for the other views. Every
     * use below is guarded.
     */
    @Nullable
    public ConstraintLayout diamondAddContainer;
    @Nullable
    public AppCompatTextView diamondCountView;
    public RewardViewModel rewardViewModel;

    public ViewGroup longClickContainer;
    public View notHighlightArea;

    public RankingFragment() {
        new Handler();
        // Built in the constructor rather than in onViewCreated, so it exists before any view
        // does.
        this.taskClickListener = new RankingFragment$taskClickListener$1(this);
    }

    /**
     * Hiding uses GONE, so the loading view takes no layout space. Only valid after
     * onViewCreated; earlier calls throw.
     */
    public final void setLoading(boolean isLoading) {
        View loadingView = this.loadingView;
        if (loadingView == null) {
            Checks.throwUninitialized("loadingView");
            throw null;
        }
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the key of the selected title row, or "" when nothing is selected, the index is past
     * the end of items, or the item's key is null. For example, a selectedIndex of 3 with two
     * items makes getOrNull return null, giving "". It throws if rankingTitleAdapter has not been
     * created yet.
     */
    public final String getCurrentRankingKey() {
        Object rankingInfo;
        String key;
        RankingTitleAdapter titleAdapter = this.rankingTitleAdapter;
        if (titleAdapter == null) {
            Checks.throwUninitialized("rankingTitleAdapter");
            throw null;
        } else {
            Number selectedIndex = titleAdapter.selectedIndex;
            if (selectedIndex != null) {
                rankingInfo = (RankingItem) kotlin.collections.CollectionsKt.getOrNull(titleAdapter.items, selectedIndex.intValue());
            } else {
                rankingInfo = null;
            }
            if (rankingInfo == null || (key = ((RankingItem) rankingInfo).getKey()) == null) {
                key = "";
            }
            return key;
        }
    }

    /**
     * Opens one task. It first checks processingTaskIds, then marks the task as opened in the list
     * model, then needs a live activity, then launches. The marking happens even when the activity
     * is gone and nothing is launched.
     */
    public final void startNationalSecond(int position, PaintingTaskBrief brief, String source) {
        String taskId = brief.getId();
        if (processingTaskIds.contains(taskId)) {
            LogUtils.debug("Task ", taskId, " is in processing.", TAG);
            return;
        }

        PaintingTaskListModel taskViewModel = this.model;
        if (taskViewModel == null) {
            Checks.throwUninitialized("model");
            throw null;
        }
        // Without a source, the position is not passed and 0 is recorded instead.
        if (source != null) {
            PaintingTaskListSupportKt.markTaskOpened(taskViewModel, taskId, source, position, false);
        } else {
            PaintingTaskListSupportKt.markTaskOpened(taskViewModel, taskId, null, 0, false);
        }

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }

        // Launch routes are tried in order: jigsaw tasks, then the theme launcher when its feature
        // flag is on, then the painting activity. Each route returns, so only one runs.
        if (brief.isJigsaw()) {
            brief.getJigsawIsLandscape();
            JigsawLauncher.open(fragmentActivity, taskId, "ranking");
            return;
        }
        if (FeatureFlags.isThemeLauncherEnabled()) {
            ThemeLauncher.start(fragmentActivity, taskId, "ranking", brief.getThemeKey(), brief.getThemeName(),
                    brief.getThemeBrief(), brief.getThemePreview(), brief.getModuleKey());
            return;
        }
        Intent intent = PaintingTaskActivity.createIntent(fragmentActivity, brief, "ranking", brief.getThemeKey(), brief.getThemeName(), brief.getThemeBrief(), brief.getThemePreview(), brief.getModuleKey(), null, null);
        // Goes through the wrapper below, which does nothing for a null intent.
        RankingFragment.safedk_Context_startActivity(fragmentActivity, intent);
    }

    /**
     * Returns quietly if appBar is still null, which is the case before onViewCreated binds it.
     * Past that check, the other views must be bound or it throws. Both lists go to position 0
     * before the app bar is expanded.
     */
    @Override
    public final void scrollToTop() {
        if (this.appBar == null) {
            return;
        }
        RecyclerView titleList = this.rvRankingTitle;
        if (titleList == null) {
            Checks.throwUninitialized("rvRankingTitle");
            throw null;
        }
        titleList.scrollToPosition(0);

        RecyclerView contentList = this.rvRankingContent;
        if (contentList == null) {
            Checks.throwUninitialized("rvRankingContent");
            throw null;
        }
        contentList.scrollToPosition(0);

        AppBarLayout appBarLayout = this.appBar;
        if (appBarLayout == null) {
            Checks.throwUninitialized("appBar");
            throw null;
        }
        appBarLayout.setExpanded(true);
    }

    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity, no view is bound, so later calls that need those fields will
            // throw.
            return;
        }

        View appBarRef = view.findViewById(R.id.app_bar);
        Checks.checkValue(appBarRef, "view.findViewById(R.id.app_bar)");
        this.appBar = (AppBarLayout) appBarRef;

        // An idle handler cannot run until this method returns on the same thread, so it sees
        // every field assigned below.
        Looper.myQueue().addIdleHandler(new RankingIdleHandler(this, 0));

        View scrollToTopRef = view.findViewById(R.id.iv_scroll_to_top);
        Checks.checkValue(scrollToTopRef, "view.findViewById(R.id.iv_scroll_to_top)");
        this.ivScrollToTop = (AppCompatImageView) scrollToTopRef;
        this.ivScrollToTop.setOnClickListener(v -> scrollToTop());

        View rewardNotifyRef = view.findViewById(R.id.reward_notify);
        Checks.checkValue(rewardNotifyRef, "view.findViewById(R.id.reward_notify)");
        RewardNotifyView rewardNotifyView = (RewardNotifyView) rewardNotifyRef;

        View diamondCountRef = view.findViewById(R.id.tv_reward_diamond_count);
        Checks.checkValue(diamondCountRef, "view.findViewById(R.id.tv_reward_diamond_count)");
        AppCompatTextView diamondCountText = (AppCompatTextView) diamondCountRef;

        View containerRef = view.findViewById(R.id.cl_container);
        Checks.checkValue(containerRef, "view.findViewById(R.id.cl_container)");
        CoordinatorLayout container = (CoordinatorLayout) containerRef;

        View topContainerRef = view.findViewById(R.id.cl_top_container);
        Checks.checkValue(topContainerRef, "view.findViewById(R.id.cl_top_container)");
        ConstraintLayout topContainer = (ConstraintLayout) topContainerRef;

        View collapseBarRef = view.findViewById(R.id.cl_collapse_bar);
        Checks.checkValue(collapseBarRef, "view.findViewById(R.id.cl_collapse_bar)");
        this.collapseBar = (ConstraintLayout) collapseBarRef;

        View titleRef = view.findViewById(R.id.tv_collapse_title);
        Checks.checkValue(titleRef, "view.findViewById(R.id.tv_collapse_title)");
        this.tvCollapseTitle = (AppCompatTextView) titleRef;

        View rankingTitleRef = view.findViewById(R.id.rv_ranking_title);
        Checks.checkValue(rankingTitleRef, "view.findViewById(R.id.rv_ranking_title)");
        this.rvRankingTitle = (RecyclerView) rankingTitleRef;

        View rankingContentRef = view.findViewById(R.id.rv_ranking_content);
        Checks.checkValue(rankingContentRef, "view.findViewById(R.id.rv_ranking_content)");
        this.rvRankingContent = (RecyclerView) rankingContentRef;

        View bannerRef = view.findViewById(R.id.ranking_banner);
        Checks.checkValue(bannerRef, "view.findViewById(R.id.ranking_banner)");
        this.rankingBannerView = (RankingBannerView) bannerRef;

        this.rankingContentAdapter = new RankingContentAdapter(activity);
        RankingFragment$taskClickListener$1 taskClickListenerVar = this.taskClickListener;

        RankingContentAdapter taskClickAdapter = this.rankingContentAdapter;
        // Task clicks in the content list go to the fragment-wide listener, which ad callbacks and
        // timers also reach.
        taskClickAdapter.taskClickListener = taskClickListenerVar;

        RankingTitleAdapter titleAdapter = new RankingTitleAdapter(activity);
        this.rankingTitleAdapter = titleAdapter;

        RankingTitleAdapter.OnItemSelectedListener listener = new RankingTitleAdapter.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(@NotNull RankingItem item, boolean shouldScrollToTop) {
                RankingTitleAdapter adapter = RankingFragment.this.rankingTitleAdapter;
                if (adapter == null) {
                    Checks.throwUninitialized("rankingTitleAdapter");
                    throw null;
                }

                // An item missing from items gives -1, which falls back to 0. In that case the
                // first row is highlighted even though the banner shows the chosen item.
                int index = adapter.items.indexOf(item);
                if (index < 0) index = 0;
                adapter.selectedIndex = index;

                // A full refresh, so both the old and the new highlighted rows redraw.
                adapter.notifyDataSetChanged();

                RankingBannerView banner = RankingFragment.this.rankingBannerView;
                if (banner == null) {
                    Checks.throwUninitialized("rankingBannerView");
                    throw null;
                }

                // Null name, comment and banner URL become "" so the views and Glide get non-null
                // values.
                String name = item.getName();
                if (name == null) name = "";

                String comment = item.getComment();
                if (comment == null) comment = "";

                String banner2 = item.getBanner();
                if (banner2 == null) banner2 = "";

                String updateTime = item.getUpdateTime();
                Checks.checkParameter(updateTime, "nextUpdateTime");

                banner.title.setText("");
                banner.subtitle.setText("");
                // Clears the previous item's image so it does not stay visible while the new one
                // loads.
                banner.background.setImageResource(0);
                banner.title.setText(name);
                banner.subtitle.setText(comment);

                // The image is loaded only when the view's context is still valid. The target size
                // is the view's current width and height, so an unmeasured view passes 0 for both.
                if (ContextUtils.isContextValid(banner.background.getContext())) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(banner.background).load(banner2)
                            .override(banner.background.getWidth(), banner.background.getHeight()))
                            .transform(new CenterCrop())).into(banner.background);
                }

                // An empty update time hides both the label and the time. The text is still set,
                // so it is not stale if the time becomes visible later.
                if (TextUtils.isEmpty(updateTime)) {
                    banner.time.setText(updateTime);
                    banner.updateTime.setVisibility(View.GONE);
                    banner.time.setVisibility(View.GONE);
                } else {
                    banner.time.setText(updateTime);
                    banner.updateTime.setVisibility(View.VISIBLE);
                    banner.time.setVisibility(View.VISIBLE);
                }


                TextView tvTitle = RankingFragment.this.tvCollapseTitle;
                if (tvTitle == null) {
                    Checks.throwUninitialized("tvCollapseTitle");
                    throw null;
                } else {
                    String itemName = item.getName();
                    if (itemName == null) itemName = "";
                    tvTitle.setText(itemName);

                    RankingListViewModel viewModel = RankingFragment.this.rankingListViewModel;
                    if (viewModel == null) {
                        Checks.throwUninitialized("rankingListViewModel");
                        throw null;
                    } else {
                        String key = item.getKey();
                        if (key == null) key = "";
                        RankingPreferences.INSTANCE.getClass();
                        // Stores the chosen key, with "" standing in for a null key.
                        RankingPreferences.selectedRankingKey.set(key, false);

                        Bundle bundle = new Bundle();
                        // Reads the key back through the index set above, so when the item was not
                        // found the logged name is the first row's key, not the stored one.
                        String rankingKey = RankingFragment.this.getCurrentRankingKey();
                        bundle.putString("rankingName", rankingKey);

                        EventLogger.logEvent(bundle, "Ranking_List_onCreate");

                        if (shouldScrollToTop) {
                            RankingFragment.this.scrollToTop();
                        }
                    }
                }
            }
        };

        // The listener is attached after the adapter is created and before the adapter is given to
        // its RecyclerView.
        this.rankingTitleAdapter.listener = listener;

        RecyclerView titleList = this.rvRankingTitle;
        if (titleList == null) {
            Checks.throwUninitialized("rvRankingTitle");
            throw null;
        }

        // Both lists use separate vertical linear layout managers built from the view's context.
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(view.getContext());
        titleLayoutManager.setOrientation(RecyclerView.VERTICAL);
        titleList.setLayoutManager(titleLayoutManager);
        RankingTitleAdapter titleAdapter2 = this.rankingTitleAdapter;
        if (titleAdapter2 == null) {
            Checks.throwUninitialized("rankingTitleAdapter");
            throw null;
        }
        titleList.setAdapter(titleAdapter2);

        RecyclerView contentList = this.rvRankingContent;
        if (contentList == null) {
            Checks.throwUninitialized("rvRankingContent");
            throw null;
        }

        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(view.getContext());
        contentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentList.setLayoutManager(contentLayoutManager);
        RankingContentAdapter contentAdapter = this.rankingContentAdapter;
        if (contentAdapter == null) {
            Checks.throwUninitialized("rankingContentAdapter");
            throw null;
        }
        contentList.setAdapter(contentAdapter);

        this.diamondAddContainer = (ConstraintLayout) view.findViewById(R.id.cl_diamond_add_container);
        ConstraintLayout diamondAddLayout = this.diamondAddContainer;
        if (diamondAddLayout != null) {
            diamondAddLayout.setOnClickListener(new ActivityClickListener(activity, 1));
        }

        // The container is hidden when the config flag is off, but its click listener stays
        // attached.
        if (!AppConfig.showDiamondEntry) {
            ConstraintLayout diamondAdd = this.diamondAddContainer;
            if (diamondAdd != null) {
                diamondAdd.setVisibility(View.GONE);
            }
        }

        // Stays null if the layout has no such view.
        this.diamondCountView = (AppCompatTextView) view.findViewById(R.id.tv_diamond_count);

        View loadingViewRef = view.findViewById(R.id.loading_view);
        Checks.checkValue(loadingViewRef, "view.findViewById(R.id.loading_view)");
        this.loadingView = (LoadingView) loadingViewRef;

        View longClickRef = view.findViewById(R.id.long_click_container);
        Checks.checkValue(longClickRef, "view.findViewById(R.id.long_click_container)");
        this.longClickContainer = (ViewGroup) longClickRef;

        View notHighlightRef = view.findViewById(R.id.not_highlight_area);
        Checks.checkValue(notHighlightRef, "view.findViewById(R.id.not_highlight_area)");
        this.notHighlightArea = notHighlightRef;

        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            Application appForList = parentActivity.getApplication();
            Checks.checkValue(appForList, "parentActivity.application");
            String rankingKey = getCurrentRankingKey();
            // ViewModelProvider returns the existing model for this fragment if there is one, so
            // the ranking key captured here only matters when the model is first created.
            LibraryViewModelFactory factory = new LibraryViewModelFactory(appForList, rankingKey, "ranking", false);
            this.model = new ViewModelProvider(this, factory).get(PaintingTaskListModel.class);

            Application appForRanking = parentActivity.getApplication();
            Checks.checkValue(appForRanking, "parentActivity.application");
            RankingListViewModelFactory rankingListFactory = new RankingListViewModelFactory(appForRanking);
            this.rankingListViewModel = new ViewModelProvider(this, rankingListFactory).get(RankingListViewModel.class);
            ((MutableLiveData) this.rankingListViewModel.rankingList.getValue()).observe(this.getViewLifecycleOwner(), new RankingListObserver(this, 12));

            RankingListViewModel rankingVM2 = this.rankingListViewModel;
            if (rankingVM2 == null) {
                Checks.throwUninitialized("rankingListViewModel");
                throw null;
            }
            ((MutableLiveData) rankingVM2.rankingTasks.getValue()).observe(this.getViewLifecycleOwner(), new RankingTasksObserver(this, 12));

            // This model is scoped to the activity, so its state is shared with other fragments of
            // the same activity.
            new ViewModelProvider(parentActivity).get(SharedStateViewModel.class).getState().observe(this.getViewLifecycleOwner(), new RankingStateObserver(this, 0));

            Application appForReward = parentActivity.getApplication();
            Checks.checkValue(appForReward, "parentActivity.application");
            RewardViewModelFactory rewardFactory = new RewardViewModelFactory(appForReward);
            this.rewardViewModel = new ViewModelProvider(this, rewardFactory).get(RewardViewModel.class);
            this.rewardViewModel.balance.observe(this.getViewLifecycleOwner(), new RewardObserver(this, 12));

            Application appForUnlock = parentActivity.getApplication();
            Checks.checkValue(appForUnlock, "parentActivity.application");
            // Uses the default factory and the fragment's scope, unlike the factory-built models
            // around it.
            this.unlockViewModel = new ViewModelProvider(this).get(UnlockTaskViewModel.class);

            Application appForSession = parentActivity.getApplication();
            Checks.checkValue(appForSession, "parentActivity.application");
            SessionStateViewModelFactory sessionFactory = new SessionStateViewModelFactory(appForSession);
            SessionStateViewModel sessionStateViewModel = new ViewModelProvider(this, sessionFactory).get(SessionStateViewModel.class);

            ViewModelProvider sessionProvider = new ViewModelProvider(parentActivity);
            // Activity-scoped. The observer also receives the activity captured here.
            this.sessionViewModel = sessionProvider.get(SessionViewModel.class);
            this.sessionViewModel.getState().observe(this.getViewLifecycleOwner(), new ActivityStateObserver(this, parentActivity, 2));
        }

        // Queued after all view models exist, so it runs once this method has returned and
        // everything above is set.
        Looper.myQueue().addIdleHandler(new RankingIdleHandler(this, 1));

        FragmentActivity currentActivity = this.getActivity();
        if (currentActivity != null) {
            Looper.myQueue().addIdleHandler(new ActivityIdleHandler(this, currentActivity, 2));
        }

        EventLogger.logEvent("Ranking_onCreate");
    }

    /**
     * Logs the call, returns for a null intent, passes the intent to
     * BrandSafetyUtils.detectAdClick, and only then starts the activity.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }
}
