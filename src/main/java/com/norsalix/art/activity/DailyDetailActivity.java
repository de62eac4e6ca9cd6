/*
 * Shows the paintings of one daily card in a two-column grid and opens the painting screen for a
 * chosen task. onCreate reads the card's tag, key, title and description from the intent, binds
 * the views and connects the adapter to taskClickListener. It also obtains a DailyTaskViewModel
 * keyed by card key and tag, whose task list it observes. updateEmptyState swaps between the grid
 * and the empty view, and asks for one automatic refresh the first time the list comes back empty.
 * onResume and onPause maintain isResumed, which the unlock timers check, and onDestroy cancels
 * whatever timer is held in countDownTimer.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvonix.lib.ActivityObserver;
import com.ixvonix.lib.ActivityRefreshListener;
import com.ixvonix.lib.ActivityUtils;
import com.ixvonix.lib.AdConfig2;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.CloseClickListener;
import com.ixvonix.lib.DailyTaskViewModel;
import com.ixvonix.lib.DailyTaskViewModelFactory;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.RefreshStateViewModel;
import com.ixvonix.lib.RewardVideoHelper;
import com.ixvonix.lib.RewardViewModel;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.TaskListObserver;
import com.norsalix.art.activity.fragment.AdLoadCallback;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.model.DailyItem;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DailyDetailActivity extends BaseActivity {
    public RewardViewModel pointsViewModel;
    public AdTicketViewModel adTicketViewModel;
    public BillingViewModel mBillingViewModel;
    /**
     * Created in onCreate; updateEmptyState and the collect callback need it set, and otherwise
     * report it as uninitialized.
     */
    public TaskListAdapter paintingTaskAdapter;
    public RecyclerView rvTaskList;
    public SwipeRefreshLayout swipeLayout;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvSubtitle;
    public AppCompatImageView ivTopImage;
    public ConstraintLayout clContainer;
    public ViewGroup longClickContainer;
    /**
     * Looked up without a null check, so it stays null if the layout lacks this view.
     */
    @Nullable
    public View notHighlightArea;
    public ItemClickCollectView collectView;
    public View emptyView;
    public LoadingView loadingView;
    /**
     * Spinner shown while an unlock ad loads; it is toggled through setLoadingAdVisible.
     */
    public LoadingView loadingAdView;
    public DailyTaskViewModel model;
    /**
     * True between onResume and onPause; the unlock timers show an ad or toast only while it is
     * true.
     */
    public boolean isResumed;
    /**
     * When true, every onResume calls model.refresh(false).
     */
    public boolean needsRefreshOnResume;
    /**
     * Card key from the intent; a missing extra becomes the literal string Null. It keys the view
     * model and is logged as cardName.
     */
    @NotNull
    public String dailyKey = "";
    /**
     * Card tag from the intent, default 1. Values 1 to 4 choose a title colour, and the tag also
     * keys the view model and names the analytics type.
     */
    public int dailyTag = 1;
    public static final int DEFAULT_VALUE;
    /**
     * Limits the automatic refresh on an empty list to once per activity instance.
     */
    public boolean hasAutoRefreshed;
    /**
     * Reset to false by both outcomes of updateEmptyState.
     */
    public boolean loadingInProgress;
    /**
     * Cancelled in onDestroy so a countdown still running cannot act on a finished screen.
     */
    @Nullable
    public CountDownTimer countDownTimer;
    /**
     * Ids that openTask refuses to open; being a set, it holds each id at most once, in insertion
     * order.
     */
    @NotNull
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    /**
     * Task held while request 102 is out; onActivityResult takes it and reopens it on success.
     */
    @Nullable
    public PaintingTaskBrief pendingTask;
    /**
     * One listener per activity, built with this activity and handed to the adapter in onCreate.
     */
    @NotNull
    public final DailyDetailActivity$taskClickListener$1 taskClickListener = new DailyDetailActivity$taskClickListener$1(this);

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Refuses ids in processingTaskIds with only a log line. Otherwise it records the open in the
     * model, then starts the painting screen with the brief and the source label daily_detail.
     */
    public final void openTask(@NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkNotNullParameter(taskBrief, "taskBrief");
        if (processingTaskIds.contains(taskBrief.getId())) {
            LogUtils.log("DailyDetailActivity", "Task " + taskBrief.getId() + " is in processing.");
            return;
        }

        // The model is set in onCreate; calling this earlier reports it as uninitialized.
        DailyTaskViewModel model = this.model;
        if (model == null) {
            NullChecks.throwUninitializedProperty("model");
            throw null;
        }
        String s = taskBrief.getId();
        NullChecks.checkNotNullParameter(s, "taskId");
        // The model is told about the open before the jigsaw guard and the launch.
        DailyTaskViewModel.onTaskOpened(model, s);

        // Jigsaw tasks must not reach here, as in ModuleEventDetailActivity.
        if (taskBrief.isJigsaw()) {
            throw new RuntimeException("Should not be here");
        }
        
        // Goes through the wrapper below, which skips a null intent and reports the launch before
        // starting it.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, PaintingTaskActivity.PaintingTaskIntentFactory.createIntent(this, taskBrief, "daily_detail"));
    }

    /**
     * Syncs the screen with the adapter after a load or status update. With items, the grid shows
     * and pull-to-refresh is disabled; with none, the empty view shows and pull-to-refresh is
     * enabled for a manual retry. Both paths hide the loading view, stop the refresh spinner and
     * clear loadingInProgress.
     */
    public final void updateEmptyState() {
        // Returns early when ActivityUtils.isAlive reports the activity gone, so late callbacks
        // don't touch its views.
        if (!ActivityUtils.isAlive(this)) {
            return;
        }

        TaskListAdapter adapter = this.paintingTaskAdapter;
        if (adapter == null) {
            NullChecks.throwUninitializedProperty("paintingTaskAdapter");
            throw null;
        }
        // The check uses the adapter's current item count, so the result reflects whatever list
        // the adapter was last given.
        if (adapter.getItemCount() == 0) {
            RecyclerView recyclerView = rvTaskList;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
                LoadingView loadingView = this.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    View view = emptyView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        SwipeRefreshLayout srlDaily = swipeLayout;
                        if (srlDaily != null) {
                            srlDaily.setRefreshing(false);
                            SwipeRefreshLayout srlDaily2 = swipeLayout;
                            if (srlDaily2 != null) {
                                srlDaily2.setEnabled(true);
                                loadingInProgress = false;
                                // Only the first empty result triggers a silent refresh. For
                                // example, empty and then empty again after that refresh gives one
                                // refresh(false) call and one NoData_AutoRefresh_onCreate event,
                                // and the empty view stays.
                                if (!hasAutoRefreshed) {
                                    DailyTaskViewModel viewModel = this.model;
                                    if (viewModel != null) {
                                        viewModel.refresh(false);
                                        hasAutoRefreshed = true;
                                        AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                                        return;
                                    } else {
                                        NullChecks.throwUninitializedProperty("model");
                                        throw null;
                                    }
                                }
                                return;
                            }
                            NullChecks.throwUninitializedProperty("swipeLayout");
                            throw null;
                        }
                        NullChecks.throwUninitializedProperty("swipeLayout");
                        throw null;
                    }
                    NullChecks.throwUninitializedProperty("emptyView");
                    throw null;
                }
                NullChecks.throwUninitializedProperty("loadingView");
                throw null;
            }
            NullChecks.throwUninitializedProperty("rvTaskList");
            throw null;
        } else {
            // Non-empty case: same teardown, but the grid is shown and no refresh is attempted.
            View v = rvTaskList;
            if (v != null) {
                v.setVisibility(View.VISIBLE);
                LoadingView loadingView2 = loadingView;
                if (loadingView2 != null) {
                    loadingView2.setVisibility(View.GONE);
                    View view = emptyView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        SwipeRefreshLayout srlDaily = swipeLayout;
                        if (srlDaily != null) {
                            srlDaily.setRefreshing(false);
                            SwipeRefreshLayout srlDaily2 = swipeLayout;
                            if (srlDaily2 != null) {
                                srlDaily2.setEnabled(false);
                                loadingInProgress = false;
                                return;
                            } else {
                                NullChecks.throwUninitializedProperty("swipeLayout");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitializedProperty("swipeLayout");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedProperty("emptyView");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("loadingView");
                    throw null;
                }
            }
            NullChecks.throwUninitializedProperty("rvTaskList");
            throw null;
        }
    }

    /**
     * Handles the return from request 102; any other request code, or a result other than
     * RESULT_OK, leaves pendingTask in place.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The pending task is cleared before it is reopened, so a second result cannot open it again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                PaintingTaskBrief brief = this.pendingTask;
                if (brief == null) {
                    return;
                }
                this.pendingTask = null;
                // openTask can still refuse the task if its id is in processingTaskIds by now.
                this.openTask(brief);
            }
        }
    }

    /**
     * Binds views, sets up the grid and adapter, creates the view models and their observers,
     * preloads ads when enabled, logs the page open and finally applies skin colours.
     */
    @Override
    public final void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For missing extras, the tag falls back to 1 and the key to the string Null; title and
        // description may be null and are passed to setText as is.
        int _dailyTag = this.getIntent().getIntExtra("extra_daily_tag", 1);
        this.dailyTag = _dailyTag;
        String _key = this.getIntent().getStringExtra("extra_daily_key");
        this.dailyKey = _key == null ? "Null" : _key;
        String title = this.getIntent().getStringExtra("extra_daily_title");
        String description = this.getIntent().getStringExtra("extra_daily_description");
        this.setContentView(R.layout.activity_daily_datail);
        View longClickView = this.findViewById(R.id.long_click_container);
        NullChecks.checkNotNullExpressionValue(longClickView, "findViewById(R.id.long_click_container)");
        this.longClickContainer = (ViewGroup)longClickView;
        View containerView = this.findViewById(R.id.cl_container);
        NullChecks.checkNotNullExpressionValue(containerView, "findViewById(R.id.cl_container)");
        this.clContainer = (ConstraintLayout)containerView;
        this.notHighlightArea = this.findViewById(R.id.not_highlight_area);
        View topImageView = this.findViewById(R.id.iv_image_top);
        NullChecks.checkNotNullExpressionValue(topImageView, "findViewById(R.id.iv_image_top)");
        this.ivTopImage = (AppCompatImageView)topImageView;
        View titleView = this.findViewById(R.id.tv_daily_title);
        NullChecks.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_daily_title)");
        this.tvTitle = (AppCompatTextView)titleView;
        this.tvTitle.setText(title);
        // The tag picks the title colour: 1 bonus, 2 new, 3 vip, 4 popular. Any other tag leaves
        // color at 0, and the layout's colour stands.
        int color = 0;
        int i = this.dailyTag;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        color = R.color.daily_popular_title_text_color;
                    }
                } else {
                    color = R.color.daily_vip_title_text_color;
                }
            } else {
                color = R.color.daily_new_title_text_color;
            }
        } else {
            color = R.color.daily_bonus_title_text_color;
        }
        if (color != 0) {
            AppCompatTextView appCompatTextView = this.tvTitle;
            if (appCompatTextView != null) {
                appCompatTextView.setTextColor(ContextCompat.getColor(this, color));
            } else {
                NullChecks.throwUninitializedProperty("tvTitle");
                throw null;
            }
        }

        View subtitleView = this.findViewById(R.id.tv_daily_subtitle);
        NullChecks.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.tv_daily_subtitle)");
        this.tvSubtitle = (AppCompatTextView)subtitleView;
        this.tvSubtitle.setText(description);
        View task_list = this.findViewById(R.id.task_list);
        NullChecks.checkNotNullExpressionValue(task_list, "findViewById(R.id.task_list)");
        this.rvTaskList = (RecyclerView)task_list;
        Context applicationContext = this.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
        // The adapter gets the application context and this activity; its clicks go to
        // taskClickListener.
        TaskListAdapter adapter = new TaskListAdapter(applicationContext, false, true, true, true, true, 2, false, 0, this, false, null, false);
        adapter.setCallback(this.taskClickListener);
        this.paintingTaskAdapter = adapter;
        // The grid has two vertical columns; the spacing decoration is built with the same span
        // count of 2 so the gaps match the columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView rvTaskList = this.rvTaskList;
        if (rvTaskList != null) {
            rvTaskList.setLayoutManager(layoutManager);
            int vms = this.getResources().getDimensionPixelSize(R.dimen.daily_task_brief_item_vertical_margin);
            int hms = this.getResources().getDimensionPixelSize(R.dimen.daily_task_brief_item_horizontal_half_margin);
            rvTaskList.addItemDecoration(new GridSpacingDecoration(2, vms, hms));
            RecyclerView recyclerView = rvTaskList;
            TaskListAdapter taskAdapter = this.paintingTaskAdapter;
            if (taskAdapter != null) {
                recyclerView.setAdapter(taskAdapter);
                Application application = this.getApplication();
                NullChecks.checkNotNullExpressionValue(application, "application");
                // The factory keys the model by card key and tag; ViewModelProvider returns the
                // existing instance from this store after a configuration change instead of making
                // a new one.
                DailyTaskViewModelFactory factory = new DailyTaskViewModelFactory(application, this.dailyKey, this.dailyTag);
                ViewModelStore viewModelStore = this.getViewModelStore();
                DailyTaskViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(DailyTaskViewModel.class);
                this.model = viewModel;
                ((MutableLiveData) viewModel.taskList.getValue()).observe(this, new TaskListObserver(this, 1));
                // The refresh state is observed with this activity as lifecycle owner, so updates
                // stop once it is destroyed.
                new ViewModelProvider(this).get(RefreshStateViewModel.class).state.observe(this, new ActivityObserver(this, 2));
                pointsViewModel = new ViewModelProvider(this).get(RewardViewModel.class);
                Application applicationA = this.getApplication();
                NullChecks.checkNotNullExpressionValue(applicationA, "application");
                AdTicketViewModelFactory adStateFactory = new AdTicketViewModelFactory(applicationA);
                // The ad-ticket model is built from the application through its own factory.
                adTicketViewModel = new ViewModelProvider(this, adStateFactory).get(AdTicketViewModel.class);
                mBillingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
                View ivClose = this.findViewById(R.id.iv_close);
                NullChecks.checkNotNullExpressionValue(ivClose, "findViewById(R.id.iv_close)");
                ((AppCompatImageView)ivClose).setOnClickListener(new CloseClickListener(this, 5));
                View loading = this.findViewById(R.id.loading);
                NullChecks.checkNotNullExpressionValue(loading, "findViewById(R.id.loading)");
                this.loadingView = (LoadingView)loading;
                View emptyView = this.findViewById(R.id.empty);
                NullChecks.checkNotNullExpressionValue(emptyView, "findViewById(R.id.empty)");
                this.emptyView = emptyView;
                View loadingAdView = this.findViewById(R.id.loading_ad);
                NullChecks.checkNotNullExpressionValue(loadingAdView, "findViewById(R.id.loading_ad)");
                this.loadingAdView = (LoadingView)loadingAdView;

                // Preloads the unlock_new rewarded ad only when AdConfig2.enabled is set.
                if (AdConfig2.enabled) {
                    AdManager.preloadRewardedAd(AdManager.INSTANCE, this, "unlock_new", AdLoadCallback.INSTANCE);
                }

                Bundle bundle = new Bundle();
                // The page-open event carries the tag's name and the card key.
                bundle.putString("type", DailyItem.Companion.getTagName(this.dailyTag));
                bundle.putString("cardName", this.dailyKey);
                AnalyticsLogger.logEvent(bundle, "Daily_SubPage_onCreate");
                View collectView = this.findViewById(R.id.collect_view);
                NullChecks.checkNotNullExpressionValue(collectView, "findViewById(R.id.collect_view)");
                this.collectView = (ItemClickCollectView)collectView;
                View refreshLayout = this.findViewById(R.id.refresh_layout);
                NullChecks.checkNotNullExpressionValue(refreshLayout, "findViewById(R.id.refresh_layout)");
                this.swipeLayout = (SwipeRefreshLayout)refreshLayout;
                SwipeRefreshLayout swipeLayout = this.swipeLayout;
                if (swipeLayout != null) {
                    // Pull gestures go to an ActivityRefreshListener bound to this activity.
                    swipeLayout.setOnRefreshListener(new ActivityRefreshListener(this, 9));
                    SwipeRefreshLayout swipeLayout2 = this.swipeLayout;
                    if (swipeLayout2 != null) {
                        swipeLayout2.setColorSchemeColors(this.getResources().getColor(R.color.colorAccent));
                    } else {
                        NullChecks.throwUninitializedProperty("swipeLayout");
                        throw null;
                    }
                    
                    // Preloads the continue rewarded video only when the remote-config unlock
                    // reward test is on.
                    if (FirebaseRemoteConfigManager.Companion.getInstance(this).isUnlockAdRewardTestEnabled()) {
                        RewardVideoHelper.preload(this, "continue", false, 12);
                    }

                    // Runs after the tag colouring, so with skins enabled the title always takes
                    // the popular colour whatever the tag, and the subtitle colour, background and
                    // top image are replaced too.
                    if (SkinManager.enabled) {
                        AppCompatTextView tvTitle = this.tvTitle;
                        if (tvTitle != null) {
                            SkinManager.current();
                            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.daily_popular_title_text_color));
                            AppCompatTextView tvSubtitle = this.tvSubtitle;
                            if (tvSubtitle != null) {
                                SkinManager.current();
                                tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.daily_subtitle_text_color));
                                View clContainer = this.clContainer;
                                if (clContainer != null) {
                                    SkinManager.current();
                                    clContainer.setBackgroundResource(R.drawable.bg_daily_fragment);
                                    AppCompatImageView ivTopImage = this.ivTopImage;
                                    if (ivTopImage != null) {
                                        SkinManager.current();
                                        ivTopImage.setImageResource(R.drawable.daily_img_top);
                                    } else {
                                        NullChecks.throwUninitializedProperty("ivTopImage");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitializedProperty("clContainer");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitializedProperty("tvSubtitle");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitializedProperty("tvTitle");
                            throw null;
                        }
                    }
                } else {
                    NullChecks.throwUninitializedProperty("swipeLayout");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedProperty("paintingTaskAdapter");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedProperty("rvTaskList");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels the pending countdown so an unlock timer cannot fire after the screen is gone.
        super.onDestroy();
        CountDownTimer timer = this.countDownTimer;
        // Null when no timer was started.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag makes running unlock timers skip showing ads or toasts until the
        // screen resumes.
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        // Reloads the list on return only when needsRefreshOnResume is set.
        if (this.needsRefreshOnResume) {
            DailyTaskViewModel model = this.model;
            // The model must already exist here; onCreate creates it before any resume.
            if (model != null) {
                model.refresh(false);
            } else {
                NullChecks.throwUninitializedProperty("model");
                throw null;
            }
        }
    }

    /**
     * Launch wrapper: logs the call, does nothing for a null intent, and reports the intent to
     * BrandSafetyUtils.detectAdClick before calling context.startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch is first passed to DetectTouchUtils; dispatch then proceeds unchanged.
        DetectTouchUtils.activityOnTouch("bolts", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Static helper that the timers and ad callback use to show (VISIBLE) or remove (GONE) the ad
     * spinner; it reports loadingAdView as uninitialized if onCreate has not bound it yet.
     */
    public static final void setLoadingAdVisible(DailyDetailActivity detailActivity, boolean _visible) {
        LoadingView loadingView = detailActivity.loadingAdView;
        if (loadingView != null) {
            loadingView.setVisibility(_visible ? View.VISIBLE : View.GONE);
        } else {
            NullChecks.throwUninitializedProperty("loadingAdView");
            throw null;
        }
    }
}
