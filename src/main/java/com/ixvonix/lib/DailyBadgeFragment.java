/*
 * Shows a grid of daily painting tasks as badges and decides, for a chosen task, whether to open
 * it at once, show its detail dialog, refuse it for lack of diamonds, show a promotion screen, or
 * first play a rewarded video ad. onCreate sets up the billing and shared-state view models.
 * onCreateView builds the binding. onViewCreated then wires the adapter, grid layout, LiveData
 * observers, refresh and rule listeners, grants a one-time pumpkin reward and starts pulse
 * animations. A chosen task goes from handleBriefClick to unlockTask, which ends in
 * openTaskDetail, showTaskDetailDialog or an ad callback; both openers refuse ids held in
 * processingTaskIds. The shared adManager is preloaded early and is told of resume, pause and view
 * destruction.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class DailyBadgeFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; every method that reads it throws the uninitialized-property exception
     * while it is still null, so none of them may run before the view exists.
     */
    public FragmentTaskBinding binding;
    /**
     * Assigned in onCreate; unlockTask reads it only for tasks tagged "Halloween" and throws if
     * onCreate has not run yet.
     */
    public BillingViewModel billingViewModel;
    /**
     * Null until onViewCreated creates it, which is why handleBriefClick checks it before
     * notifying.
     */
    public DailyBadgeAdapter adapter;
    /**
     * Built on the first showPumpkinPropsDialog call and reused afterwards, so its callback stays
     * bound to the first activity passed in.
     */
    public PumpkinPropsDialogFragment pumpkinPropsFragment;
    /**
     * Each view-model lazy creates its model only on the first getValue, through the owner
     * producer built for it in the constructor.
     */
    public final ViewModelLazy rewardViewModel;
    public final ViewModelLazy taskViewModel;
    public final ViewModelLazy specialViewModel;
    /**
     * Starts empty; unlockTask scans it by id so that a diamond-priced task already listed here
     * opens directly instead of showing the insufficient-diamonds toast.
     */
    public List unlockTaskInfos;
    /**
     * Taken once from the shared AdUnitCatalog lazy instance, so every fragment created this way
     * forwards its lifecycle events to the same object.
     */
    public final AdSpaceConfig adManager;
    /**
     * Both AnimatorSets are built on first access by their LazyInitializer.
     */
    public final kotlin.Lazy pulseAnimator;
    public final kotlin.Lazy shakeAnimator;
    public boolean diamondFlag;
    public final kotlin.Lazy extraAnimator;
    public final kotlin.Lazy boundLazyValue;
    /**
     * Insertion-ordered set of task ids; openTaskDetail and showTaskDetailDialog return early for
     * any id it contains, so a task cannot be opened twice while it is being handled.
     */
    public final LinkedHashSet processingTaskIds;
    /**
     * Starts empty and is replaced with the chosen task's key just before the detail activity
     * starts.
     */
    public String referenceBadgeKey;
    /**
     * Installed as the adapter's item listener in onViewCreated.
     */
    public final RefreshListener refreshListener;
    /**
     * Formats the task's daily time as a day string for the "daily_date" extra, using the device's
     * default locale and time zone.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * Only builds lazies and plain containers here; no view model or animator is created until
     * something reads it.
     */
    public DailyBadgeFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 0);
        this.taskViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(DailyTaskViewModel.class), new ProducerLambda(ownerProducer, 21), null);
        FragmentOwnerProducer ownerProducer2 = new FragmentOwnerProducer(this, 1);
        this.rewardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(RewardViewModel.class), new ProducerLambda(ownerProducer2, 22), null);
        FragmentOwnerProducer ownerProducer3 = new FragmentOwnerProducer(this, 2);
        this.specialViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(TaskViewModel.class), new ProducerLambda(ownerProducer3, 23), null);
        this.adManager = (AdSpaceConfig) AdUnitCatalog.lazyInstance.getValue();
        this.processingTaskIds = new LinkedHashSet<>();
        this.unlockTaskInfos = new ArrayList<>();
        this.referenceBadgeKey = "";
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.extraAnimator = LazyUtils.lazy(new LazyInitializer(5));
        this.pulseAnimator = LazyUtils.lazy(new LazyInitializer(6));
        this.shakeAnimator = LazyUtils.lazy(new LazyInitializer(7));
        this.boundLazyValue = LazyUtils.lazy(new DispatchingCallable(this, 13));
        this.refreshListener = new RefreshListener(this);
    }

    public final void clearState() {
    }

    /**
     * A finished task goes straight to the detail dialog and clears RewardDialog2.pendingTask. Any
     * other task is first flagged with setUnlockDailyBadge and the list is redrawn, so the adapter
     * shows the new state before unlockTask runs its checks.
     */
    public final void handleBriefClick(PaintingTaskBrief paintingTaskBrief) {
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetailDialog(paintingTaskBrief);
            // pendingTask is cleared only on this finished-task path; the unlock path leaves it as
            // it is.
            RewardDialog2.pendingTask = null;
            return;
        }
        paintingTaskBrief.setUnlockDailyBadge(true);
        DailyBadgeAdapter dailyBadgeAdapter = this.adapter;
        if (dailyBadgeAdapter != null) {
            dailyBadgeAdapter.notifyDataSetChanged();
        }
        unlockTask(paintingTaskBrief);
    }

    public final RewardViewModel getRewardViewModel() {
        return (RewardViewModel) this.rewardViewModel.getValue();
    }

    public final AnimatorSet getPulseAnimator() {
        return (AnimatorSet) this.pulseAnimator.getValue();
    }

    public final AnimatorSet getShakeAnimator() {
        return (AnimatorSet) this.shakeAnimator.getValue();
    }

    public final DailyTaskViewModel getTaskViewModel() {
        return (DailyTaskViewModel) this.taskViewModel.getValue();
    }

    /**
     * Starts the task's detail activity. It returns silently when the fragment is detached or when
     * the id is in processingTaskIds; the second case is only reported to analytics.
     */
    public final void openTaskDetail(PaintingTaskBrief paintingTaskBrief) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String id = paintingTaskBrief.getId();
        if (this.processingTaskIds.contains(id)) {
            Analytics.reportWithTag("Task ", id, " is in processing.", "AI0");
            return;
        }
        // The key is stored before the activity starts, so it is already in place when the user
        // comes back.
        this.referenceBadgeKey = paintingTaskBrief.getReferenceBadgeKey();
        int DEFAULT_INT = PaintingTaskActivity.DEFAULT_INT;
        Intent intentZ = PaintingTaskActivity.createIntent(activity, paintingTaskBrief, "module_detail");
        // getDailyTime is in seconds. It is widened to long before multiplying, because the
        // product can pass the int maximum of 2,147,483,647: 3,000,000 s becomes 3,000,000,000 ms,
        // which only fits in a long.
        intentZ.putExtra("daily_date", this.dateFormat.format(Long.valueOf(((long) paintingTaskBrief.getDailyTime()) * 1000)));
        startFragmentActivity(this, intentZ);
    }

    /**
     * Warms up the unlock ad ahead of time; the branch on DeviceLists.checked chooses between the
     * two ad paths that unlockTask later uses to show it.
     */
    public final void showUnlockAd() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List list = AdCache.adIdList;
            if (!DeviceLists.checked) {
                Lazy.load(activity, "unlock");
            } else {
                AdCache.runAdChain("unlock", activity, PaintingTaskListFragment.adLocationUnlockKeys);
                ConstantsHolder2.INSTANCE.preloadNative(getActivity(), AdCache.getAdId("admob_native_ad_enter_detail_sepcial"));
            }
            // Runs on both ad paths above, so the shared ad manager loads its own content
            // whichever one was chosen.
            this.adManager.load(activity, null);
        }
    }

    /**
     * Checks the task against a fixed order of rules and stops at the first one that applies. A
     * finished task shows the dialog. A "Halloween" task that has been purchased opens. A task
     * with a positive diamond price opens only if it is already in unlockTaskInfos, and otherwise
     * the toast is shown. With ads off the task opens. Subscript 6 launches the promotion screen.
     * If the feature flag is off the task opens. Anything else needs a rewarded ad, whose callback
     * finishes the unlock.
     */
    public final void unlockTask(PaintingTaskBrief paintingTaskBrief) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetailDialog(paintingTaskBrief);
            return;
        }
        // A "Halloween" task that has not been purchased is not refused here; it falls through to
        // the diamond and ad rules below.
        if (paintingTaskBrief.isCertainTask("Halloween")) {
            BillingViewModel billingViewModel = this.billingViewModel;
            if (billingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
            if (billingViewModel.hasPurchased()) {
                openTaskDetail(paintingTaskBrief);
                return;
            }
        }
        if (paintingTaskBrief.getDiamondPrice() > 0) {
            Iterable iterable = this.unlockTaskInfos;
            // With an empty list the loop is skipped and the toast is shown at once.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((UnlockTaskInfo) it.next()).id, paintingTaskBrief.getId())) {
                        openTaskDetail(paintingTaskBrief);
                        return;
                    }
                }
            }
            boolean z = this.diamondFlag;
            paintingTaskBrief.getDiamondPrice();
            ToastCompat.makeText(activity, StringResources.diamond_insufficient, Toast.LENGTH_LONG).show();
            return;
        }
        AppEnvironment.instance.getClass();
        if (!AdConfig2.enabled) {
            openTaskDetail(paintingTaskBrief);
            return;
        }
        Intrinsics.checkNotNullParameter(paintingTaskBrief.getId(), "taskId");
        if (paintingTaskBrief.getSubScript() == 6 && AdConfig2.enabled) {
            startFragmentActivity(this, ChristmasPromotionActivity.Launcher.createIntent(activity, false, "4.99usd_week", null, "vip", 48));
            return;
        }
        // The flag key depends on the task kind: animated tasks use "ad_unlock_anim" and all
        // others use "ad_special_card".
        if (!FeatureFlags.isEnabled(activity, paintingTaskBrief.isAnimTask() ? "ad_unlock_anim" : "ad_special_card", true)) {
            openTaskDetail(paintingTaskBrief);
            return;
        }
        // The task's resource is made ready (the pending cache) before the ad is shown, so the
        // task can open as soon as the ad unlocks it.
        String id2 = paintingTaskBrief.getId();
        Activity activity3 = getActivity();
        if (activity3 != null) {
            getTaskViewModel();
            Intrinsics.checkNotNullParameter(id2, "id");
            PaintingTaskManager taskManager = StatsHolder.lruCache;
            Application application = activity3.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            PaintingTaskManager.clearTask(application, id2);
        }
        List list2 = AdCache.adIdList;
        // On this path RewardVideoAds is used. A ready ad is shown at once with the callback
        // attached. Otherwise loading starts, the callback is attached before RewardedAdLoader
        // starts so it is in place when the ad appears, and the loading view covers the screen.
        if (!DeviceLists.checked) {
            // A fresh UnlockHolder is made for each attempt, so state from an earlier unlock never
            // carries over into this one.
            UnlockHolder unlockHolder = new UnlockHolder();
            UnlockCallback unlockCallback = new UnlockCallback(this, activity, unlockHolder, paintingTaskBrief, 0);
            if (RewardVideoAds.isReady()) {
                RewardVideoAds.setCallback(unlockCallback);
                RewardVideoAds.show("unlock");
                AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                return;
            } else {
                Lazy.load(activity, "unlock");
                RewardVideoAds.setCallback(unlockCallback);
                new RewardedAdLoader(this, activity).start();
                setLoadingVisible(true);
                return;
            }
        }
        // On the other path, AdCache shows an ad for the unlock location keys if one is ready.
        UnlockHolder unlockHolder2 = new UnlockHolder();
        RewardCallback unlockCallback2 = new RewardCallback(this, activity, unlockHolder2, paintingTaskBrief, 1);
        List list3 = PaintingTaskListFragment.adLocationUnlockKeys;
        if (AdCache.hasReadyAd(activity, list3)) {
            AdCache.showAd(activity, "unlock", list3, unlockCallback2);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        // If no ad is ready, the ad chain and native preload are started again, and
        // UnlockCountdownTimer gets the callback to run while the loading view is visible.
        AdCache.runAdChain("unlock", activity, list3);
        ConstantsHolder2.INSTANCE.preloadNative(activity, AdCache.getAdId("admob_native_ad_enter_detail_sepcial"));
        new UnlockCountdownTimer(this, activity, unlockCallback2).start();
        setLoadingVisible(true);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden loading view takes up no layout space.
     */
    public final void setLoadingVisible(boolean z) {
        FragmentTaskBinding fragmentTaskBinding = this.binding;
        if (fragmentTaskBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LoadingView loadingView = (LoadingView) fragmentTaskBinding.loadingAdView;
        loadingView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog cannot be dismissed by the user and is shown through the child fragment manager.
     * The isAdded check keeps a second call from showing the same instance again while it is
     * already attached.
     */
    public final void showPumpkinPropsDialog(Activity activity) {
        if (this.pumpkinPropsFragment == null) {
            FragmentActivityAction action = new FragmentActivityAction(1, this, activity);
            PumpkinPropsDialogFragment pumpkinPropsDialogFragment = new PumpkinPropsDialogFragment();
            pumpkinPropsDialogFragment.setCancelable(false);
            pumpkinPropsDialogFragment.callback = action;
            this.pumpkinPropsFragment = pumpkinPropsDialogFragment;
        }
        Fragment fragment = this.pumpkinPropsFragment;
        if (fragment == null || !fragment.isAdded()) {
            DialogFragment dialogFragment = this.pumpkinPropsFragment;
            if (dialogFragment != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialogFragment.show(childFragmentManager, "pumpkinPropsLowFragment");
            }
        }
    }

    /**
     * The processing check comes before the detach check, so a busy task is reported even when the
     * fragment is detached.
     */
    public final void showTaskDetailDialog(PaintingTaskBrief paintingTaskBrief) {
        if (this.processingTaskIds.contains(paintingTaskBrief.getId())) {
            Analytics.reportWithTag("Task ", paintingTaskBrief.getId(), " is in processing.", "AI0");
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The dialog is shown through the activity's fragment manager, not the child one, and
        // cannot be cancelled by the user.
        PaintingTaskDetailFragment taskDetailDialogFragment = PaintingTaskDetailFragment.newInstance(paintingTaskBrief, paintingTaskBrief.getId());
        taskDetailDialogFragment.setCancelable(false);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        taskDetailDialogFragment.show(supportFragmentManager, "task_detail_dialog");
    }

    public final void trackTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        getActivity();
    }

    /**
     * The whole body is wrapped so that the checked "Invalid activity" exception, or any other
     * throwable, is rethrown by sneakyThrow without being declared.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                throw new Exception("Invalid activity");
            }
            BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
            this.billingViewModel = billingViewModel;
            // The observers here are tied to the fragment's own lifecycle, unlike those in
            // onViewCreated, so they stay active after the view is destroyed.
            billingViewModel.billingState.observe(this, new ObserverWrapper(10, new ObserverHandler(this, 1)));
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            ViewModelProvider.AndroidViewModelFactory dataFactory = new ViewModelProvider.AndroidViewModelFactory(application);
            LiveData data = ((SharedStateViewModel) new ViewModelProvider(this, dataFactory).get(SharedStateViewModel.class)).getState();
            data.observe(this, new ObserverWrapper(10, new ObserverHandler(this, 2)));
            Application application2 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
            ActivityViewModelFactory activityFactory = new ActivityViewModelFactory(application2);
            // The activity and ad-ticket view models are only fetched here, which creates them in
            // this fragment's store with their own factories.
            ActivityViewModel activityViewModel = (ActivityViewModel) new ViewModelProvider(this, activityFactory).get(ActivityViewModel.class);
            Application application3 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
            AdTicketViewModelFactory adTicketFactory = new AdTicketViewModelFactory(application3);
            AdTicketViewModel adTicketViewModel = (AdTicketViewModel) new ViewModelProvider(this, adTicketFactory).get(AdTicketViewModel.class);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in order, and i always holds the id of the one being
        // checked. When a lookup returns null, the exception below names that id's resource.
        View viewInflate = inflater.inflate(LayoutIds.fragment_daily_badge, container, false);
        int i = ViewIds2.animation_iv1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.a(i, viewInflate);
        if (appCompatImageView != null) {
            i = ViewIds2.animation_iv2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.a(i, viewInflate);
            if (appCompatImageView2 != null) {
                i = ViewIds2.animation_iv3;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.a(i, viewInflate);
                if (appCompatImageView3 != null) {
                    i = ViewIds2.loading_ad_view;
                    LoadingView loadingView = (LoadingView) ViewBindings.a(i, viewInflate);
                    if (loadingView != null) {
                        i = ViewIds2.pumpkin_count_tv;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.a(i, viewInflate);
                        if (appCompatTextView != null) {
                            i = ViewIds2.pumpkin_iv;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.a(i, viewInflate);
                            if (appCompatImageView4 != null) {
                                i = ViewIds2.refresh_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.a(i, viewInflate);
                                if (swipeRefreshLayout != null) {
                                    i = ViewIds2.rule_iv;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.a(i, viewInflate);
                                    if (appCompatImageView5 != null) {
                                        i = ViewIds2.rule_view;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.a(i, viewInflate);
                                        if (appCompatImageView6 != null) {
                                            i = ViewIds2.rv_paint_list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.a(i, viewInflate);
                                            if (recyclerView != null) {
                                                i = ViewIds2.view_daily;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.a(i, viewInflate);
                                                if (appCompatTextView2 != null) {
                                                    // The root must be a ConstraintLayout, because the
                                                    // binding takes it as its root type.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                    this.binding = new FragmentTaskBinding(constraintLayout, appCompatImageView,
                                                            appCompatImageView2, appCompatImageView3, loadingView, appCompatTextView,
                                                            appCompatImageView4, swipeRefreshLayout, appCompatImageView5,
                                                            appCompatImageView6, recyclerView, appCompatTextView2);
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the shared ad manager release what it holds for this view.
        this.adManager.notifyDestroyed();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        this.adManager.notifyPaused();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The resume is forwarded only while attached, because the ad manager needs the activity.
        if (activity != null) {
            this.adManager.notifyResumed(activity);
        }
    }

    /**
     * Steps depend on the binding from onCreateView. The unlock ad is preloaded, the adapter and
     * grid are set up, observers are added, placeholders are listed, listeners are set, the
     * one-time reward is granted, and the pulses are started.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The unlock ad is preloaded in a build with ads (as the daily list does).
        if (AdConfig2.enabled) {
            showUnlockAd();
        }
        DailyBadgeAdapter dailyBadgeAdapter = new DailyBadgeAdapter(activity);
        this.adapter = dailyBadgeAdapter;
        dailyBadgeAdapter.itemListener = this.refreshListener;
        FragmentTaskBinding fragmentTaskBinding = this.binding;
        if (fragmentTaskBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentTaskBinding.rvPaintList).setAdapter(dailyBadgeAdapter);
        // The grid has four columns on tablets and two elsewhere. SpanSizeLookup2 decides how many
        // columns each item spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), DeviceUtils.isTablet(getContext()) ? 4 : 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup2(this));
        FragmentTaskBinding fragmentTaskBinding2 = this.binding;
        if (fragmentTaskBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentTaskBinding2.rvPaintList).setLayoutManager(gridLayoutManager);
        // Observers use the view lifecycle owner, so they stop at onDestroyView and are added
        // again when the view is recreated.
        getRewardViewModel().balance.observe(getViewLifecycleOwner(), new ObserverWrapper(10, new ObserverHandler(this, 0)));
        ((MutableLiveData) getTaskViewModel().taskList.getValue()).observe(getViewLifecycleOwner(), new ObserverWrapper(10, new CaseDispatcher(24, activity, this)));
        DailyBadgeAdapter dailyBadgeAdapter2 = this.adapter;
        if (dailyBadgeAdapter2 != null) {
            getTaskViewModel();
            // Placeholder items: one badge header followed by ten empty cells.
            ArrayList list = new ArrayList<>();
            PaintingTaskBrief header = new PaintingTaskBrief();
            header.setId("badge_id");
            header.setDate("2024-09-12");
            list.add(header);
            for (int index = 0; index < 10; index++) {
                PaintingTaskBrief cell = new PaintingTaskBrief();
                cell.setId("invalid_id");
                cell.setDate("2024-09-12");
                list.add(cell);
            }
            // These placeholders fill the grid until the task-list observer supplies real data.
            dailyBadgeAdapter2.updateOriginList(list);
        }
        FragmentTaskBinding fragmentTaskBinding3 = this.binding;
        if (fragmentTaskBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) fragmentTaskBinding3.refreshLayout).setOnRefreshListener(new ForwardingCallback(this, 28));
        FragmentTaskBinding fragmentTaskBinding4 = this.binding;
        if (fragmentTaskBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) fragmentTaskBinding4.ruleIv).setOnClickListener(new ClickDispatcher2(this, 17));
        getTaskViewModel();
        // The flag is written before the reward is added and the dialog shown, so the 300 pumpkins
        // are granted once per install even if the view is recreated. Below API 26 the write goes
        // through PrefsCache; from API 26 on it is written with apply(), which commits
        // asynchronously.
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        if (!sharedPreferences.getBoolean("prefAlreadyGetHalloweenDailyReward", false)) {
            getTaskViewModel();
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putBoolean("prefAlreadyGetHalloweenDailyReward", true);
            } else {
                SharedPreferences sharedPreferences2 = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
                editorEdit.putBoolean("prefAlreadyGetHalloweenDailyReward", true);
                editorEdit.apply();
            }
            // The amount added and the "count" passed to the dialog are both 300; the two must
            // change together.
            getRewardViewModel().addReward(activity, 300L);
            RewardPumpkinDialog pumpkinRewardDialog = new RewardPumpkinDialog();
            pumpkinRewardDialog.setCancelable(false);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("count", 300);
            pumpkinRewardDialog.setArguments(bundle2);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            pumpkinRewardDialog.show(childFragmentManager, "reward_pumpkin");
        }
        FragmentTaskBinding fragmentTaskBinding5 = this.binding;
        if (fragmentTaskBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Four views pulse for as long as they are shown: the pumpkin count, the pumpkin icon, the
        // rule icon and the rule view.
        startPulse((AppCompatTextView) fragmentTaskBinding5.pumpkinCountTv);
        FragmentTaskBinding fragmentTaskBinding6 = this.binding;
        if (fragmentTaskBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startPulse((AppCompatImageView) fragmentTaskBinding6.pumpkinIv);
        FragmentTaskBinding fragmentTaskBinding7 = this.binding;
        if (fragmentTaskBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startPulse((AppCompatImageView) fragmentTaskBinding7.ruleIv);
        FragmentTaskBinding fragmentTaskBinding8 = this.binding;
        if (fragmentTaskBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startPulse((AppCompatImageView) fragmentTaskBinding8.ruleView);
        AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
        AnalyticsLogger.logEvent("Daily_Page_onCreate");
    }

    /** Pulses the view (its scale to 110% and back, without end) to draw the eye to it. */
    private void startPulse(View view) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        pulse.setDuration(1000L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    /**
     * A null intent is ignored. Otherwise the call is logged, the intent is reported to an
     * ad-click detector, and only then is the activity started from the fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates
        // unchanged; the declared RuntimeException return is never produced and only lets callers
        // write throw.
        throw (T) thrown;
    }
}
