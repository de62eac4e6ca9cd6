/*
 * Fragment that shows daily painting tasks in a grid, grouped under month title rows that can be
 * expanded or collapsed. onCreate obtains the fragment-scoped task and billing view models and the
 * activity-scoped shared ones, and registers observers. onViewCreated finds the views and wires
 * the adapter, layout manager and listeners. refreshBriefList turns the briefs field into adapter
 * rows, and showEmptyState swaps the list for the empty view. Most view and model fields start
 * null and throw an uninitialized-property exception when read too early, so onCreate and
 * onViewCreated must run before other methods use them.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ListNoDataView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;

public final class DailyListFragment extends BaseFragment {

    /**
     * Flag argument passed to StringUtils.split in onViewCreated.
     */
    public static final int NO_FLAG = 0;

    /**
     * Fragment-scoped view model. It is assigned in onCreate only when an activity is attached;
     * otherwise each method below that reads it throws.
     */
    public DailyTaskViewModel model;

    public BillingViewModel unlockViewModel;

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share this instance.
     */
    public AdTicketViewModel sharedViewModel;

    public RecyclerView recyclerView;

    public AppCompatImageView scrollToTopView;

    public DailyLegacyDetailAdapter dailyListAdapter;

    /**
     * When true, each onStart asks the model to refresh.
     */
    public boolean refreshPending;

    /**
     * Upper bound for brief dates in refreshBriefList, compared as a string. With the default
     * empty string, every brief with a non-empty date compares greater and is filtered out.
     */
    public String dateLimit = "";

    public DailyCountDownTimer countDownTimer;

    public SwipeRefreshLayout swipeRefresh;

    public ProgressBar progressBar;

    public LoadingView loadingView;

    public ListNoDataView emptyView;

    /**
     * Limits showEmptyState to one automatic refresh per fragment instance, so repeated empty
     * results do not keep starting refreshes.
     */
    public boolean autoRefreshed;

    /**
     * Cleared whenever either the list or the empty view is shown.
     */
    public boolean loadingInProgress;

    /**
     * Overlay switched by setLoadingAdVisibility. It is separate from loadingView, which
     * showEmptyState and refreshBriefList hide.
     */
    public LoadingView loadingAdView;

    /**
     * Brief waiting for an activity result; onActivityResult opens it when request 102 returns
     * RESULT_OK.
     */
    public PaintingTaskBrief pendingBrief;

    /**
     * Source list that refreshBriefList filters and groups; when it is null, the adapter receives
     * an empty list.
     */
    public List briefs;

    /**
     * Ids of tasks currently being processed, which openBrief refuses to open. Because this is a
     * set, adding the same id twice has no effect.
     */
    public final LinkedHashSet processingIds = new LinkedHashSet();

    /**
     * Installed as the adapter's dayListener in onViewCreated.
     */
    public final TaskUnlockPresenter adapterListener = new TaskUnlockPresenter(this);

    /**
     * Opens a task from the daily list. It ignores ids in processingIds, records the open on the
     * model, then starts PaintingTaskActivity with the source tag "daily".
     */
    public final void openBrief(PaintingTaskBrief brief) {
        String taskId = brief.getId();
        if (this.processingIds.contains(taskId)) {
            Analytics.reportWithTag("Task ", taskId, " is in processing.", "Lt");
            return;
        }
        DailyTaskViewModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // The open is recorded before the activity check, so it is counted even when the fragment
        // is detached and no activity starts.
        DailyTaskViewModel.onTaskOpened(model, taskId);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (brief.isJigsaw()) {
            // jigsaw tasks are not opened from the daily list
            brief.getJigsawIsLandscape();
            Intrinsics.checkNotNullParameter(taskId, "id");
            throw new RuntimeException("Should not be here");
        }
        boolean enabled = BuildFlags.enabled;
        // Goes through the local wrapper below rather than calling startActivity directly.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, PaintingTaskActivity.createIntent(activity, brief, "daily"));
    }

    /**
     * Puts a TaskResource for the task into StatsHolder.pendingCache under its id; without an
     * attached activity it does nothing.
     */
    public final void preloadBrief(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Activity activity = getActivity();
        if (activity != null) {
            PaintingTaskManager manager = StatsHolder.lruCache;
            Application app = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
            LinkedHashMap map = StatsHolder.pendingCache;
            // Only the first call for an id builds a resource; later calls find the existing entry
            // and leave it unchanged.
            if (map.get(taskId) == null) {
                PaintingTaskBrief task = PaintingTaskManager.getBrief(taskId);
                boolean enabled = BuildFlags.enabled;
                map.put(taskId, new TaskResource(app, taskId, task));
            }
        }
    }

    /**
     * Uses AdLauncher until DeviceLists.checked, then the cached ad with the unlock location keys.
     */
    public final void showUnlockPrompt() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // DeviceLists.checked picks the path, and both paths pass the location name "unlock".
        if (!DeviceLists.checked) {
            Lazy.load(activity, "unlock");
        } else {
            AdCache.runAdChain("unlock", activity, PaintingTaskListFragment.adLocationUnlockKeys);
        }
    }

    /**
     * Shows the empty view in place of the list, stops the refresh spinner and re-enables
     * pull-to-refresh so the user can retry. The first call per instance also requests a refresh
     * and logs an analytics event.
     */
    public final void showEmptyState() {
        // If onViewCreated has not yet assigned the list, this throws under the name rvDailyList.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
            LoadingView loadingView = this.loadingView;
            if (loadingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }

            loadingView.setVisibility(View.GONE);
            ListNoDataView listNoDataView = this.emptyView;
            if (listNoDataView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                throw null;
            }
            listNoDataView.setVisibility(View.VISIBLE);
            SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            SwipeRefreshLayout swipeRefresh2 = this.swipeRefresh;
            if (swipeRefresh2 != null) {
                swipeRefresh2.setEnabled(true);
            }
            this.loadingInProgress = false;
            if (!this.autoRefreshed) {
                DailyTaskViewModel model = this.model;
                if (model != null) {
                    model.refresh(false);
                    this.autoRefreshed = true;
                    AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                    AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
        throw null;
    }

    /**
     * Static helper that takes the fragment explicitly. true shows the ad loading overlay, false
     * removes it from layout with GONE; it throws if called before onViewCreated.
     */
    public static final void setLoadingAdVisibility(DailyListFragment this$0, boolean visible) {
        LoadingView loadingView = this$0.loadingAdView;
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
            throw null;
        }
    }

    /**
     * Rebuilds the adapter rows from briefs. It keeps briefs dated on or before dateLimit and
     * inserts a title row (task type 1000, carrying the brief's date) before the first non-today
     * brief of each new month. Briefs of months missing from the adapter's expandedMonths are
     * dropped, and then the list is shown.
     */
    public static final void refreshBriefList(DailyListFragment this$0) {
        this$0.getClass();
        List localList = new ArrayList();
        List briefs = this$0.briefs;
        if (briefs != null) {
            ArrayList filtered = new ArrayList();
            for (Object element : (Iterable) briefs) {
                // String comparison: a date equal to dateLimit is kept, and one that orders after
                // it is dropped.
                if (((PaintingTaskBrief) element).getDate().compareTo(this$0.dateLimit) <= 0) {
                    filtered.add(element);
                }
            }
            // Example: filtered = [today (month A), earlier A, earlier A, earlier B] with only A
            // expanded gives [today, title A, earlier A, earlier A, title B]. Today's brief never
            // sets lastMonth, and a collapsed month still gets its title row.
            String lastMonth = null;
            for (Object element : filtered) {
                PaintingTaskBrief brief = (PaintingTaskBrief) element;
                String dateYear = brief.getDateYear();
                String dateMonth = brief.getDateMonth();
                // month title row before the first earlier brief of each month
                if (!brief.isToday() && !Intrinsics.areEqual(dateMonth, lastMonth)) {
                    String date = brief.getDate();
                    PaintingTaskBrief titleBrief = new PaintingTaskBrief();
                    titleBrief.setDate(date);
                    titleBrief.setTaskType(1000);
                    localList.add(titleBrief);
                    lastMonth = brief.getDateMonth();
                }
                // A brief missing its year or month is never listed, even though a title row may
                // already have been added for it.
                if (dateYear != null && dateMonth != null) {
                    if (!brief.isToday()) {
                        DailyLegacyDetailAdapter adapter = this$0.dailyListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                            throw null;
                        }
                        // briefs of collapsed months stay hidden
                        if (!adapter.expandedMonths.contains(new Pair(dateYear, dateMonth))) {
                            continue;
                        }
                    }
                    localList.add(brief);
                }
            }
        }
        DailyLegacyDetailAdapter dailyListAdapter = this$0.dailyListAdapter;
        if (dailyListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
            throw null;
        }
        // replaceItems followed by notifyDataSetChanged rebinds the whole list, with no per-item
        // change animation.
        dailyListAdapter.replaceItems(localList);
        RecyclerView.Adapter adapter2 = this$0.dailyListAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
            throw null;
        }
        adapter2.notifyDataSetChanged();
        RecyclerView recyclerView = this$0.recyclerView;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            LoadingView loadingView = this$0.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                ListNoDataView listNoDataView = this$0.emptyView;
                if (listNoDataView != null) {
                    listNoDataView.setVisibility(View.GONE);
                    SwipeRefreshLayout swipeRefresh = this$0.swipeRefresh;
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                    SwipeRefreshLayout swipeRefresh2 = this$0.swipeRefresh;
                    if (swipeRefresh2 != null) {
                        // Pull-to-refresh is turned off while the list is shown; showEmptyState
                        // turns it back on.
                        swipeRefresh2.setEnabled(false);
                    }
                    this$0.loadingInProgress = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
        throw null;
    }

    /**
     * Starts an activity from the given context after logging the call and passing the intent to
     * BrandSafetyUtils.detectAdClick; a null intent is ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Today's date as yyyy-MM-dd in the device's default time zone; Locale.US keeps the digits
     * ASCII whatever the device locale.
     */
    public static String todayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String nowTime = dateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(nowTime, "format(...)");
        return nowTime;
    }

    @Override
    public final void scrollToTop() {
        // Does nothing until onViewCreated has set both views. After that it jumps to the first
        // row without smooth scrolling and hides the button.
        if (this.recyclerView != null && this.scrollToTopView != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
                AppCompatImageView appCompatImageView = this.scrollToTopView;
                if (appCompatImageView != null) {
                    appCompatImageView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
                throw null;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pending brief is cleared before opening so a repeated result cannot reopen it.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            PaintingTaskBrief paintingTaskBrief = this.pendingBrief;
            if (paintingTaskBrief == null) {
                return;
            }
            this.pendingBrief = null;
            openBrief(paintingTaskBrief);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        // Returning here leaves model, sharedViewModel and unlockViewModel null.
        if (fragmentActivity == null) {
            return;
        }
        Application app = fragmentActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        // Fragment-scoped provider: the task model survives configuration changes but is not
        // shared with other fragments.
        DailyTaskViewModelFactory factory = new DailyTaskViewModelFactory(app, "IAZbYk_RVj", 4);
        this.model = (DailyTaskViewModel) new ViewModelProvider(this, factory).get(DailyTaskViewModel.class);
        // Observers use the fragment as their lifecycle owner. They receive values only while it
        // is at least STARTED, which comes after onViewCreated has assigned the views, and they
        // are removed on destroy.
        this.model.getTaskList().observe(this, new PaintingListObserver2(this, 0));
        ActivityViewModel activityViewModel = (ActivityViewModel) new ViewModelProvider(fragmentActivity).get(ActivityViewModel.class);

        Application app2 = fragmentActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app2, "getApplication(...)");
        AdTicketViewModelFactory factory2 = new AdTicketViewModelFactory(app2);
        // This provider and the ones in the next two statements are activity-scoped, so those view
        // models are shared with other fragments of the activity. The events holder's current
        // value must already be a MutableLiveData, since it is cast and observed directly.
        this.sharedViewModel = (AdTicketViewModel) new ViewModelProvider(fragmentActivity, factory2).get(AdTicketViewModel.class);

        ((RefreshStateViewModel) new ViewModelProvider(fragmentActivity).get(RefreshStateViewModel.class)).state.observe(this, new PaintingListObserver2(this, 1));
        ((MutableLiveData) ((SharedEventViewModel) new ViewModelProvider(fragmentActivity).get(SharedEventViewModel.class)).events.getValue()).observe(this, new PaintingListObserver2(this, 2));
        this.unlockViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        // When AdConfig2.enabled is set, the unlock prompt is requested at creation, before any
        // view exists.
        if (AdConfig2.enabled) {
            showUnlockPrompt();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_daily_legacy, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DailyCountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.refreshPending) {
            DailyTaskViewModel model = this.model;
            if (model != null) {
                model.refresh(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Scroll-to-top button, which uses click listener mode 0; the empty view's button below
        // uses mode 1.
        this.scrollToTopView = (AppCompatImageView) view.findViewById(ViewIds2.iv_scroll_to_top);
        AppCompatImageView appCompatImageView = this.scrollToTopView;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            throw null;
        }
        appCompatImageView.setOnClickListener(new DailyListClickListener(this, 0));
        // Two columns on phones and four on tablets. The same count feeds the span lookup and the
        // spacing decoration so they agree.
        int spanCount = 2;
        if (DeviceUtils.isTablet(activity)) {
            spanCount = 4;
        }
        this.recyclerView = (RecyclerView) view.findViewById(ViewIds2.daily_list);
        this.dailyListAdapter = new DailyLegacyDetailAdapter(activity);
        this.dailyListAdapter.dayListener = this.adapterListener;
        this.dailyListAdapter.monthListener = new DailyBriefListener(this);
        // todayDate split on "-" gives [year, month, day]. The pair (year, month) marks today's
        // month as expanded in the adapter, so refreshBriefList lists its briefs on the first
        // pass.
        List parts = StringUtils.split(todayDate(), new String[]{"-"}, NO_FLAG, 6);
        Pair namedKey = new Pair((String) parts.get(0), (String) parts.get(1));
        this.dailyListAdapter.expandedMonths.add(namedKey);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.addOnScrollListener(new ScrollToTopListener(this));
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            layoutManager.setSpanSizeLookup(new DailySpanSizeLookup(this, spanCount));
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 != null) {
                recyclerView4.setLayoutManager(layoutManager);
                recyclerView = this.recyclerView;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.dailyListAdapter);
            RecyclerView recyclerView5 = this.recyclerView;
            if (recyclerView5 != null) {
                // The spacing decoration takes the span count and two pixel sizes read from
                // dimension resources.
                recyclerView5.addItemDecoration(new GridSpacingDecoration(spanCount, getResources().getDimensionPixelSize(DimenResourceIds.daily_legacy_task_brief_item_vertical_margin), getResources().getDimensionPixelSize(DimenResourceIds.daily_legacy_task_brief_item_horizontal_half_margin)));
                // The loading, empty and swipe views are assigned only from here on;
                // showEmptyState and refreshBriefList need them and throw if they are still null.
                this.progressBar = (ProgressBar) view.findViewById(ViewIds2.progress_bar);
                this.loadingView = (LoadingView) view.findViewById(ViewIds2.loading);
                this.emptyView = (ListNoDataView) view.findViewById(ViewIds2.empty);
                ListNoDataView listNoDataView = this.emptyView;
                if (listNoDataView != null) {
                    listNoDataView.setButtonOnClickListener(new DailyListClickListener(this, 1));
                    this.loadingAdView = (LoadingView) view.findViewById(ViewIds2.loading_ad);
                    this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(ViewIds2.refresh_layout);
                    SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
                    if (swipeRefresh != null) {
                        // Pull-to-refresh callback. The layout starts enabled here, and
                        // refreshBriefList and showEmptyState later switch it.
                        swipeRefresh.setOnRefreshListener(new ForwardingCallback(this, 28));
                    }
                    SwipeRefreshLayout swipeRefresh3 = this.swipeRefresh;
                    if (swipeRefresh3 != null) {
                        swipeRefresh3.setColorSchemeColors(getResources().getColor(ColorResources.colorAccent));
                    }
                    AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                    // Logged on each view creation, so a recreated view logs again.
                    AnalyticsLogger.logEvent("Daily_onCreate");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
        throw null;
    }
}
