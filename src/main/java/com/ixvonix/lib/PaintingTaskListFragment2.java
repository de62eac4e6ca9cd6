/*
 * Fragment that shows one page of painting tasks in a grid, with the page chosen by the
 * extra_page_number argument (0 in progress, 1 achieved). onCreate builds the adapter and the
 * page's empty-state texts, gets the view models, and subscribes to tasks, purchases, shared
 * state, similar items and refresh events. onViewCreated then binds the RecyclerView with its
 * layout manager, decoration, scroll listener and empty view. The page number drives the texts,
 * the view-model factory and the analytics label. Both ad loaders follow the fragment's pause,
 * resume and destroy.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.PaintingTaskListSupportKt;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.NoDataView;
import com.norsalix.art.view.SafeStaggeredGridLayoutManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintingTaskListFragment2
        extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public ItemClickListener itemClickListener;
    public LoadingView loadingView;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ItemClickListener taskListListener;
    /** Told true while a long-pressed task's preview is up and false when it goes. */
    public Function1<Boolean, Unit> selectionCallback;
    public View emptyView;
    public FragmentManager fragmentManager;
    public TaskListAdapter2 adapter;
    public MyWorksViewModel model;
    public AdTicketViewModel sharedViewModel;
    public ViewGroup longClickContainer;
    public View notHighlightArea;
    /**
     * Ids of tasks currently being processed. Insertion-ordered with no duplicates, and
     * openPaintingTask refuses to open any id in it.
     */
    public final LinkedHashSet<String> processingTaskIds = new LinkedHashSet<>();
    public List<PaintingTaskBrief> taskList = new ArrayList<>();
    /**
     * Two ad loaders are created for each fragment instance, and the lifecycle methods below
     * forward pause, resume and destroy to both of them.
     */
    public final AdSpaceConfig adLoaderPrimary =
            AdUnitCatalog.primaryLoader();
    public final AdSpaceConfig adLoaderSecondary =
            AdUnitCatalog.secondaryLoader();
    /**
     * A single click handler instance, registered on the adapter in onCreate.
     */
    public final TaskClickHandler taskClickHandler = new TaskClickHandler(this);

    /**
     * Defaults to 0 when there are no arguments, and also, as Bundle.getInt does, when the key is
     * absent, so a page without arguments acts as the in-progress page.
     */
    public final int getPageNumber() {
        Bundle h = getArguments();
        int pos = 0;
        if (h != null) {
            pos = h.getInt("extra_page_number");
        }
        return pos;
    }

    /**
     * Page 0 maps to "in progress", page 1 to "achieved" and any other page to an empty string.
     * startNewTask sends this as the analytics "from" value.
     */
    public final String getStatusLabel() {
        int pageStatus = getPageNumber();
        if (pageStatus != 0) {
            return pageStatus != 1 ? "" : "achieved";
        }
        return "in progress";
    }

    public final void openPaintingTask(PaintingTaskBrief targetTask) {
        String taskId = targetTask.getId();
        // A repeat open of a task that is still processing is logged and dropped, so no second
        // screen is launched for it.
        if (processingTaskIds.contains(taskId)) {

            Analytics.reportWithTag("Task ", taskId, " is in processing.", "iw0");
            return;
        }
        // A detached fragment has no activity to start from, so nothing is launched.
        FragmentActivity parentHost = getActivity();
        if (parentHost == null) {
            return;
        }

        if (targetTask.isJigsaw()) {
            targetTask.getJigsawIsLandscape();

            getStatusLabel();


            Intrinsics.checkNotNullParameter(taskId, "id");

            throw new RuntimeException("Should not be here");
        }
        boolean debug = BuildFlags.DEBUG;
        TaskListAdapter2 ladapter = adapter;
        if (ladapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // The task's position in the adapter list (-1 if it is absent, as List.indexOf returns)
        // picks the item that TransitionHelper uses to build the launch options.
        int sptotal = ladapter.items.indexOf(targetTask);
        RecyclerView rl = recyclerView;
        if (rl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        ActivityOptionsCompat de = TransitionHelper.makeSceneOptions(rl, sptotal);


        // The intent carries the task, the fixed source tag "my_works_guess", its theme and module
        // details and its origin, and the date is added as a separate extra.
        Intent bx = PaintingTaskActivity.createIntent(parentHost, targetTask, "my_works_guess", targetTask.getThemeKey(), targetTask.getThemeName(), targetTask.getThemeBrief(), targetTask.getThemePreview(), targetTask.getModuleKey(), null, targetTask.getRealFrom());
        bx.putExtra("daily_date", targetTask.getDate());
        // Options may be null; the activity then starts without an options bundle.
        contextStartActivity(parentHost, bx, de != null ? de.toBundle() : null);
    }

    public final void startNewTask() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Sets the static flag on LibraryTaskListFragment before the new screen opens.
        LibraryTaskListFragment.isPlayingTimeShown = true;
        AppConfig context = RemoteConfigManager.Companion.getContextHolder();
        // The key for the subpage list comes from remote config, read through the activity.
        String couponCode = PaintingTaskListSupportKt.getStartNowListKey(FirebaseRemoteConfigManager.Companion.getInstance(activity));
        Intent intent = SvgParser.createSubpageIntent(activity, couponCode, null, null, 12);
        fragmentStartActivity(this, intent);
        AnalyticsLogger logger = AnalyticsHolder.analytics;
        // The click event records, through getStatusLabel, which page the tap came from.
        Bundle bundle = new Bundle();
        bundle.putString("from", getStatusLabel());
        AnalyticsLogger.logEvent(bundle, "MyWorks_StartNow_onClick");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All setup runs inside one try, and any Throwable, checked or not, is rethrown unchanged
        // through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            FragmentActivity parentActivity = getActivity();
            // Without an activity the method returns before anything is built, so adapter and
            // model stay unset.
            if (parentActivity == null) {
                return;
            }
            fragmentManager = getParentFragmentManager();

            Context appContext = parentActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            // The adapter gets the application context rather than the activity.
            TaskListAdapter2 listAdapter = new TaskListAdapter2(appContext);
            TaskListAdapter2 adapter = listAdapter;
            adapter.attachFragment(this);
            TaskListAdapter2 listAdapter1 = adapter;
            TaskClickHandler loadHandler = taskClickHandler;
            listAdapter1.setCallback(loadHandler);
            listAdapter1.emptyViewListener =
                    new ItemClickListener(this, 20);

            int titleRes = 0;

            // Page 0 and page 1 each get their own empty-state title and subtitle resources, and
            // any other page gets 0 for both.
            switch (getPageNumber()) {
                case 0:
                    titleRes = StringResources.empty_message_in_progress_title;

                    break;
                case 1:
                    boolean debug = BuildFlags.DEBUG;
                    titleRes = StringResources.empty_message_achieved_title;

                    break;
                default:
                    titleRes = 0;
            }
            int descRes = 0;
            switch (getPageNumber()) {
                case 0:
                    descRes = StringResources.empty_message_in_progress_subtitle;
                    break;
                case 1:
                    descRes = StringResources.empty_message_achieved_subtitle;
                    break;
            }
            // The adapter's width and height fields carry the title and subtitle resource ids.
            listAdapter1.width = titleRes;
            listAdapter1.height = descRes;
            listAdapter1.bannerAdCallback = new ClickCallback(this, 0);
            this.adapter = listAdapter1;
            Application appHost = parentActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(appHost, "getApplication(...)");
            int trackTag = getPageNumber();
            // The page number goes to the factory, so the MyWorksViewModel is built for this page
            // and scoped to this fragment.
            MyWorksViewModelFactory wf = new MyWorksViewModelFactory(appHost, trackTag);
            ViewModelProvider provider = new ViewModelProvider(this, wf);
            MyWorksViewModel worksVm = (MyWorksViewModel) provider
                    .get(MyWorksViewModel.class);
            this.model = worksVm;

            // Task-list updates arrive through ModelObserver in mode 0 and stop when this
            // fragment's lifecycle ends.
            worksVm.getTasks().observe(this, new ModelObserver(
                    this, 0));

            ViewModelProvider activVm = new ViewModelProvider(parentActivity);
            ActivityViewModel actVm = (ActivityViewModel) activVm
                    .get(ActivityViewModel.class);

            Application activityApp = parentActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(activityApp, "getApplication(...)");
            // AdTicketViewModel is scoped to the activity, so other fragments of the same activity
            // get the same instance.
            AdTicketViewModelFactory af = new AdTicketViewModelFactory(activityApp);
            ViewModelProvider activProv = new ViewModelProvider(parentActivity, af);
            sharedViewModel = (AdTicketViewModel) activProv
                    .get(AdTicketViewModel.class);

            PaintingTaskListFragment2 purchaseParent = this;
            // The billing view model is scoped to this fragment, and its purchases go to
            // ModelObserver in mode 1.
            ViewModelProvider billProv = new ViewModelProvider(purchaseParent);
            BillingViewModel billVm = (BillingViewModel) billProv
                    .get(BillingViewModel.class);

            ModelObserver obs = new ModelObserver(this, 1);

            LiveData purchaseEvents = billVm.purchases;
            purchaseEvents.observe(this, obs);

            ViewModelProvider modelHost = new ViewModelProvider(parentActivity);

            SharedStateViewModel shared = (SharedStateViewModel) modelHost
                    .get(SharedStateViewModel.class);
            // Shared state from the activity-scoped view model is forwarded through a
            // ClickCallback that holds the activity, wrapped in an ObserverWrapper.
            LiveData sharedEvents = shared.getState();
            ClickCallback fwd = new ClickCallback(this, parentActivity);
            ObserverWrapper wrapper = new ObserverWrapper(8, fwd);

            // The local variable is reused, so from here on it refers to the shared-state LiveData
            // and not to purchases.
            purchaseEvents = sharedEvents;

            purchaseEvents.observe(this, wrapper);

            boolean isDebug = BuildFlags.DEBUG;
            TaskListAdapter2 taskListAdapter = this.adapter;
            if (taskListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                throw null;
            }
            // Similar items are wired up only when the adapter enables them and
            // PaintingApplication reports its SDK as ready.
            if (taskListAdapter.similarEnabled && PaintingApplication.isSdkReady) {
                int catalog = getPageNumber();
                Integer pageKind = null;
                // Only pages 0 to 2 map to a similar-items key; any other page skips the whole
                // block.
                switch (catalog) {
                    case 0:
                        pageKind = 0;
                        break;
                    case 1:
                        pageKind = 1;
                        break;
                    case 2:
                        pageKind = 2;
                        break;
                }
                if (pageKind != null) {
                    MyWorksViewModel statsHost = model;
                    if (statsHost == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    int rbPage = pageKind.intValue();
                    PaintingTaskManager taskTracker = StatsHolder.lruCache;

                    // The similar-items LiveData for this page key is observed through
                    // ClickCallback in mode 2, wrapped in an ObserverWrapper.
                    LiveData similarData = PaintingTaskManager.getSimilarLiveData(rbPage);
                    ClickCallback bind = new ClickCallback(this, 2);
                    LiveData liveData = similarData;

                    ObserverWrapper simWrapper = new ObserverWrapper(8, bind);
                    similarData = liveData;
                    similarData.observe(this, simWrapper);
                    MyWorksViewModel model2 = model;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }

                    // If a similar entry is already cached under this page key, it is flagged to
                    // refresh; a missing entry is left alone.
                    Map hashMap = StatsHolder.similarEntries;
                    SimilarEntry similarEntry = (SimilarEntry) hashMap
                            .get(pageKind);
                    if (similarEntry != null) {
                        similarEntry.setNeedsRefresh(true);
                    }
                }
            }
            FragmentActivity activHost = getActivity();
            if (activHost == null) {
                // This checked Exception reaches the catch below and leaves the method unchanged
                // through sneakyThrow.
                throw new Exception("Invalid Activity");
            } else {
                ViewModelProvider stateProv = new ViewModelProvider(activHost);
                RefreshStateViewModel refreshVm = (RefreshStateViewModel) stateProv
                        .get(RefreshStateViewModel.class);

                // Refresh events from the activity-scoped view model go to ClickCallback in mode
                // 3, wrapped in an ObserverWrapper.
                LiveData refreshEvents = refreshVm.refreshEvents;
                ClickCallback wrapped = new ClickCallback(this, 3);
                ObserverWrapper refreshWrapper = new ObserverWrapper(8, wrapped);
                refreshEvents.observe(this, refreshWrapper);
                AnalyticsLogger logger = AnalyticsHolder.analytics;
                AnalyticsLogger.logEvent("MyWorks_onCreate");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it, because the fragment framework adds the
        // returned view to the container itself.
        return inflater.inflate(LayoutIds.fragment_painting_task_list, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both loaders hear about destruction after the superclass has run.
        adLoaderPrimary.notifyDestroyed();
        adLoaderSecondary.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adLoaderPrimary.notifyPaused();
        adLoaderSecondary.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity parent = getActivity();
        // Resume is forwarded only while the fragment is attached, because the loaders take the
        // activity.
        if (parent != null) {

            adLoaderPrimary.notifyResumed(parent);
            adLoaderSecondary.notifyResumed(parent);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activityFrag = getActivity();
        // A detached fragment skips all view binding, so the list, empty view and progress bar
        // fields stay unset.
        if (activityFrag == null) {
            return;
        }
        LoadingView adSpinner = view.findViewById(ViewIds2.loading_ad);
        loadingView = adSpinner;
        RecyclerView recyclerSource =
                (RecyclerView)
                        view.findViewById(ViewIds2.rv_painting_task_list);


        recyclerView = recyclerSource;


        if (recyclerSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        recyclerSource.setVisibility(View.GONE);

        RecyclerView rvViewer;
        if ((rvViewer = recyclerView) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        TaskListAdapter2 rvAdapter = adapter;

        if (rvAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        rvViewer.setAdapter(rvAdapter);
        longClickContainer = (ViewGroup)
                view.findViewById(ViewIds2.long_click_container);
        notHighlightArea = view.findViewById(ViewIds2.not_highlight_area);
        RecyclerView recyclerViewA = recyclerView;
        int spanCount = 0;
        if (recyclerViewA == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        // Only a TaskListAdapter can ask for a staggered layout; any other adapter, or none, gets
        // the plain grid.
        Object viewType = recyclerViewA.getAdapter();

        if (viewType instanceof TaskListAdapter) {
            spanCount = 1;
        }
        TaskListAdapter rvBase = null;
        if (spanCount == 0) {
            rvBase = null;
        } else {
            rvBase = (TaskListAdapter) viewType;
        }
        boolean useGrid = rvBase != null ? rvBase.isStaggered() : false;

        boolean isTablet = DeviceUtils.isTablet(activityFrag);
        // Tablets get 4 columns and phones 2, whichever layout is chosen.
        int columnCountB = isTablet ? 4 : 2;
        RecyclerView.LayoutManager layoutManagerB = null;

        if (useGrid) {
            // The second argument, 1, matches StaggeredGridLayoutManager.VERTICAL.
            SafeStaggeredGridLayoutManager staggeredLayout =
                    new SafeStaggeredGridLayoutManager(
                            columnCountB, 1);
            layoutManagerB = staggeredLayout;
        } else {
            GridLayoutManager gridLayout = new GridLayoutManager(getContext(), columnCountB);
            GridLayoutManager helper = gridLayout;

            helper.setOrientation(GridLayoutManager.VERTICAL);
            int spanCountSnapshot = columnCountB;

            // Span sizes come from GridSpanSizeLookup, which is given this fragment and the same
            // column count.
            helper.setSpanSizeLookup(
                    new GridSpanSizeLookup(
                            this, spanCountSnapshot));
            layoutManagerB = gridLayout;
        }


        RecyclerView rvLayoutHost = recyclerView;
        if (rvLayoutHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        rvLayoutHost.setLayoutManager(layoutManagerB);

        RecyclerView recyclerViewB = recyclerView;
        if (recyclerViewB == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }

        TaskListAdapter decorationAdapter = adapter;
        if (decorationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        // The adapter builds the item-spacing decoration from the fragment's resources.
        GridSpacingDecoration layoutChanger = decorationAdapter.createItemDecoration(res);
        boolean debug = BuildFlags.DEBUG;
        recyclerViewB.addItemDecoration(layoutChanger);
        RecyclerView rvBinding = recyclerView;
        if (rvBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        // The scroll listener is bound to this fragment.
        TaskListScrollListener scrollListener = new TaskListScrollListener(this);
        rvBinding.addOnScrollListener(scrollListener);
        progressBar =
                (ProgressBar) view.findViewById(ViewIds2.loading);
        View emptyHost = view.findViewById(ViewIds2.empty);
        emptyView = emptyHost;
        if (emptyHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmptyView");
            throw null;
        }
        // Title, subtitle and button are set only when the empty view is a NoDataView. Pages 0 and
        // 1 get their strings and other pages get 0, the same choice onCreate gives the adapter.
        Object emptyView = emptyHost instanceof NoDataView ? emptyHost : null;
        if (emptyView != null) {
            NoDataView emptyStateView = (NoDataView) emptyView;
            int toString = 0;
            switch (getPageNumber()) {
                case 0:
                    toString = StringResources.empty_message_in_progress_title;
                    break;
                case 1:
                    toString = StringResources.empty_message_achieved_title;
                    break;
            }
            int subtitleRes = 0;
            switch (getPageNumber()) {
                case 0:
                    subtitleRes = StringResources.empty_message_in_progress_subtitle;
                    break;
                case 1:
                    subtitleRes = StringResources.empty_message_achieved_subtitle;
                    break;
                default: subtitleRes = 0;
            }
            emptyStateView.setTitleAndSubtitle(toString, subtitleRes);

            emptyStateView.setButtonOnClickListener(new ClickDispatcher2(this, 3));
        }
    }

    /**
     * Logs the call, then passes the intent to BrandSafetyUtils.detectAdClick with a package tag
     * before starting it through the context with the options. A null intent is ignored without
     * starting anything.
     */
    public static void contextStartActivity(Context context, Intent intent, Bundle bundle) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent, bundle);
    }

    /**
     * Same steps as contextStartActivity, but started through the fragment and without options; a
     * null intent is ignored.
     */
    public static void fragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws and never returns; callers write throw sneakyThrow(x) only so the flow
        // analysis sees the method end.
        throw (T) thrown;
    }
}
