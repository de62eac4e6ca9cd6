/*
 * Shows the detail dialog for one painting task, identified only by the "extra_id" argument. The
 * dialog offers a section-by-section preview, share, image and video download, set-as-wallpaper,
 * restart, delete and continue actions, plus an optional recommended list. onCreate checks the id
 * and wires the billing, ad-ticket, detail and recommend view models. onCreateView chooses the
 * layout from the task type, and onViewCreated binds the views and click listeners. Each action
 * first checks storage permissions and may pass through an interstitial ad via pendingAction.
 * Heavy work runs on the RxJava io scheduler, and results come back on the main thread.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.HintControlInterface;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View references are filled in onViewCreated, and many methods stop with an exception when the
 * view they need was never bound. Call those methods only after onViewCreated has run with a valid
 * id.
 */
public final class PaintingTaskDetailFragment extends RewardDialog2 implements HintControlInterface {
    public static final int STABLE = 0;
    public RecyclerView recyclerView;
    public TaskAdapter adapter;
    public View wholeScreenMask;
    public ConstraintLayout wallpaperListHeader;
    public View scrollHelperView;
    public TaskBriefModel taskViewModel;
    public PaintingTaskViewModel detailModel;
    public PaintingTaskListModel recommendViewModel;
    public BillingViewModel billingViewModel;
    public AdTicketViewModel adTicketViewModel;
    public PaintingTask task;
    /**
     * Index into the task's executed section list. startPreview only schedules playback while this
     * index is below the list size.
     */
    public int sectionIndex;
    /**
     * Set to true when a video export starts and cleared in onDestroy.
     */
    public boolean downloading;
    /**
     * True while the section preview is running. Every change is followed by scheduleUiUpdate, so
     * the UI is redrawn with the new state.
     */
    public boolean previewPlaying;
    /**
     * When true and the cached paintColor.mp4 still exists, downloadVideo shares that file at once
     * instead of exporting again. onPause deletes the file only while this flag is false.
     */
    public boolean videoReady;
    public boolean finished;
    /**
     * In lottie mode, sharing builds a GIF, the download button calls setAsWallpaper, and
     * loadAnimation only shows the Lottie view.
     */
    public boolean lottieMode;
    /**
     * Created for each preview run. resetPreview and onDestroy cancel it, purge it and set it back
     * to null.
     */
    public Timer timer;
    public List recommendItems;
    public PendingTaskState pendingState;
    public boolean initialized;
    /**
     * Holds a bitmap that resetPreview puts back into the preview view. onDestroy recycles it, so
     * it must not be used after that.
     */
    public SoftReference cachedBitmap;
    public AppCompatImageView ivClose;
    public AppCompatImageView ivPreviewAnimation;
    public LottieAnimationView lottiePreviewAnimation;
    public AppCompatImageView ivTagLabel;
    public AtomicReference downloadDisposable;
    public AppCompatImageView ivWaterMark;
    public AtomicReference imageDisposable;
    public AppCompatImageView ivVideoController;
    public ConstraintLayout clShare;
    public AppCompatImageView ivShare;
    public AppCompatTextView tvShare;
    public AppCompatTextView tvContinue;
    public AppCompatImageView ivDownloadVideo;
    public AppCompatTextView tvDownloadVideo;
    public AppCompatImageView ivRestart;
    public AppCompatTextView tvRestart;
    public AppCompatImageView ivDownload;
    public AppCompatTextView tvDownloadImage;
    public AppCompatImageView ivDelete;
    public AppCompatTextView tvDelete;
    public AppCompatImageView ivSetAsWallpaper;
    public AppCompatTextView tvSetAsWallpaper;
    public LoadingView progressView;
    public ProgressBar downloadProgressBar;
    /**
     * Renders the executed sections for the preview. It is created in startPreview, and
     * resetPreview and onDestroy release it.
     */
    public SectionRenderer previewAnimator;
    public String source = "";
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();
    public final AdSpaceConfig rewardAd;
    public final AdSpaceConfig interstitialAd;
    public final AdSpaceConfig bannerAd;
    public final AdSpaceConfig nativeAd;
    public final AdSpaceConfig splashAd;
    public final RecommendTaskListener unlocker;
    /**
     * -1 means not yet looked up. getTaskType fills in taskType and lastTaskType, and isBlind
     * fills in blind, so each brief lookup happens once per fragment.
     */
    public int taskType;
    public int lastTaskType;
    public int blind;
    /**
     * When false, actions skip the interstitial path and run pendingAction directly.
     */
    public boolean adFlowEnabled;
    /**
     * The deferred download or wallpaper action that showAdOrContinue runs, either after the ad or
     * right away. It is replaced by a new NoOpAction after each run, so the same action is not
     * repeated by a later call.
     */
    public Function0 pendingAction;

    public PaintingTaskDetailFragment() {
        new ArrayList<>();
        // Each ad slot is read from AdUnitCatalog once per fragment. The lifecycle callbacks
        // forward pause, resume and destroy to all five slots.
        rewardAd = (AdSpaceConfig) AdUnitCatalog.REWARD_AD.getValue();
        interstitialAd = (AdSpaceConfig) AdUnitCatalog.INTERSTITIAL_AD.getValue();
        bannerAd = (AdSpaceConfig) AdUnitCatalog.BANNER_AD.getValue();
        nativeAd = AdUnitCatalog.nativeAd();
        splashAd = AdUnitCatalog.splashAd();
        unlocker = new RecommendTaskListener(this);
        // The -1 sentinels make getTaskType and isBlind read the brief on first use.
        taskType = -1;
        lastTaskType = -1;
        blind = -1;
        adFlowEnabled = true;
        // Starting with a placeholder lets showAdOrContinue call invoke without a null check, even
        // before any action has been queued.
        pendingAction = new NoOpAction(10);
    }

    /**
     * The detail dialog of one task. Only the id is stored ("extra_id"): the fragment looks the
     * brief up again through PaintingTaskManager, so a caller may pass a null brief.
     */
    public static PaintingTaskDetailFragment newInstance(PaintingTaskBrief brief, String taskId) {
        PaintingTaskDetailFragment fragment = new PaintingTaskDetailFragment();
        Bundle args = new Bundle();
        args.putString("extra_id", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the preview animation for taskItem. It does nothing when the activity is gone, when
     * DeviceLists.loaded is set, when Closer.isUsable rejects the activity, or when the item is
     * null.
     */
    public static final void startPreview(PaintingTaskDetailFragment fragment, PaintingTask taskItem) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && !DeviceLists.loaded && Closer.isUsable(activity) && taskItem != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            boolean wallpaper = fragment.isWallpaperType();
            DisplayMetrics screenMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            int baseWidth;
            int width;
            // The target width is 80% of a reference width, truncated. For a wallpaper task on a
            // 1080-pixel-wide screen this gives (int)(1080 * 0.8) = 864. For other tasks the
            // reference is the preview view's current width.
            if (wallpaper) {
                baseWidth = screenMetrics.widthPixels;
                width = (int) (baseWidth * 0.8);
            } else {
                View preview = fragment.ivPreviewAnimation;
                if (preview == null) {
                    KotlinSupport.throwUninitialized("ivPreviewAnimation");
                    throw null;
                }
                // A preview view that has not been laid out reports width 0. In that case a fixed
                // width of 512 is used instead of 80% of zero.
                if (preview.getWidth() <= 0) {
                    width = 512;
                } else {
                    View preview2 = fragment.ivPreviewAnimation;
                    if (preview2 == null) {
                        KotlinSupport.throwUninitialized("ivPreviewAnimation");
                        throw null;
                    }
                    baseWidth = preview2.getWidth();
                    width = (int) (baseWidth * 0.8);
                }
            }
            // Jigsaw tasks are not handled here. They end in a RuntimeException before any
            // renderer is created.
            if (taskItem.isJigsaw()) {
                fragment.isBlind();
                throw new RuntimeException("Should not be here");
            }
            (fragment.previewAnimator = new SectionRenderer(taskItem, width)).prepare(activity);
            fragment.previewPlaying = true;
            fragment.scheduleUiUpdate();
            fragment.timer = new Timer();
            if (taskItem.isJigsaw()) {
                throw new RuntimeException("Should not be here");
            }
            List<Integer> sectionList = taskItem.getExecutedSectionList();
            // Playback is scheduled only while sections remain after sectionIndex. If the index
            // has already reached the end, the renderer stays prepared but nothing animates.
            if (fragment.sectionIndex < sectionList.size()) {
                int sectionNum = sectionList.size();
                boolean debugLogEnabled = BuildFlags.debug;
                // Per-section delay, spread over roughly 3.3 seconds
                int delayTime = Closer.clamp(3330 / sectionNum, 20, 100);
                LifecycleCoroutineScope frameConfig = LifecycleOwnerKt.getLifecycleScope(fragment);
                kotlinx.coroutines.CoroutineDispatcher frameIoDispatcher = DispatcherHolder.DEFAULT;
                // The coroutine is launched on the fragment's lifecycle scope, so the lifecycle
                // owns it and cancels it when the fragment is destroyed.
                KotlinSupport.launch(frameConfig, IoDispatcher.instance, null, new DetailCoroutine(fragment, null), 2);
                // This fade takes the preview from full opacity to 0.2 over 500 ms and speeds up
                // toward the end. Its listener receives the per-section delay, the section list
                // and the task, so the section playback follows the fade.
                Animation fadeAnimation = new AlphaAnimation(1.0F, 0.2F);
                fadeAnimation.setInterpolator(new AccelerateInterpolator());
                fadeAnimation.setStartOffset(0L);
                fadeAnimation.setDuration(500L);
                fadeAnimation.setAnimationListener(new FadeAnimationListener(fragment, activity, delayTime, sectionList, taskItem));
                // Animations must start on the UI thread. The fade is therefore handed to
                // runOnUiThread wrapped in a DeferredRunnable.
                activity.runOnUiThread(new DeferredRunnable(11, fragment, fadeAnimation));
            }
        }
    }

    /**
     * Besides closing the dialog, this hides the spinner, deletes the cached video and stops the
     * preview, so an exported video does not outlive the dialog.
     */
    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // The progress view can still be null here, because onCreate and onViewCreated call this
        // method when the id is missing. hideProgress would throw on an unbound view.
        if (progressView != null) {
            hideProgress();
        }
        deleteCachedVideo();
        previewPlaying = false;
        scheduleUiUpdate();
    }

    // Shows an interstitial before running the pending action when ads allow it, otherwise runs it directly.
    public final void showAdOrContinue() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AdCompleteCallback callback = new AdCompleteCallback(this, 0);
        // All three checks must pass for an ad to be considered: the fragment's ad flow, the
        // global AdConfig2 switch, and the interstitial's frequency cap. If any check fails,
        // execution falls through to the direct call at the end.
        if (adFlowEnabled) {
            if (AdConfig2.enabled) {
                AdSpaceConfig ad = interstitialAd;
                if (ad.frequency.needToShowAd(true)) {
                    AnalyticsLogger logger = AnalyticsHub.analytics;
                    AnalyticsLogger.logAdEvent(logger, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
                    // An ad that is due but not loaded does not block the user. The action runs at
                    // once, and the ad is simply skipped.
                    if (ad.isLoaded()) {
                        // The completion callback is expected to run pendingAction once the ad
                        // closes, so pendingAction is not reset on this path.
                        ad.show(activity, callback);
                        logger.logAdImpression("download");
                        return;
                    }
                    pendingAction.invoke();
                    pendingAction = new NoOpAction(10);
                    return;
                }
            }
        }
        pendingAction.invoke();
        pendingAction = new NoOpAction(10);
    }

    /**
     * Opens the painting screen so the user can keep working on this task, then closes the dialog.
     * It does nothing without an activity or a loaded task.
     */
    public final void continueTask() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PaintingTask task = this.task;
        if (task != null) {
            // Jigsaw tasks throw before any intent is built, so this method does not continue
            // them.
            if (task.isJigsaw()) {
                PaintingTaskManager manager = StatsHolder.lruCache;
                PaintingTaskBrief pref = PaintingTaskManager.getBrief(task.getId());
                if (pref != null) {
                    pref.getJigsawIsLandscape();
                }
                KotlinSupport.checkNotNullParameter(task.getId(), "id");
                throw new RuntimeException("Should not be here");
            }
            boolean debugLogEnabled = BuildFlags.debug;
            BaseBundle bundle = getArguments();
            String themeKey;
            // Each theme and module extra falls back to an empty string when the arguments or the
            // key are missing. newInstance sets only "extra_id", so these are empty unless another
            // caller adds them.
            if (bundle == null || (themeKey = bundle.getString("extra_theme_key")) == null) {
                themeKey = "";
            }
            BaseBundle bundle2 = getArguments();
            String themeName;
            if (bundle2 == null || (themeName = bundle2.getString("extra_theme_name")) == null) {
                themeName = "";
            }
            BaseBundle bundle3 = getArguments();
            String themeBrief;
            if (bundle3 == null || (themeBrief = bundle3.getString("extra_theme_brief")) == null) {
                themeBrief = "";
            }
            BaseBundle bundle4 = getArguments();
            String themePreview;
            if (bundle4 == null || (themePreview = bundle4.getString("extra_theme_preivew")) == null) {
                themePreview = "";
            }
            BaseBundle bundle5 = getArguments();
            String jigsawModuleKey;
            if (bundle5 == null || (jigsawModuleKey = bundle5.getString("extra_module_key")) == null) {
                jigsawModuleKey = "";
            }
            PaintingTaskManager manager = StatsHolder.lruCache;
            PaintingTaskBrief file = PaintingTaskManager.getBrief(task.getId());
            // If no brief is cached for the id, a fresh one carrying only the id is passed on.
            // PaintingTaskActivity therefore always receives a non-null brief.
            if (file == null) {
                file = new PaintingTaskBrief();
                file.setId(task.getId());
            }
            // The intent is tagged with the source "my_works_continue" and launched through
            // startFragmentActivity, which ignores a null intent.
            startFragmentActivity(this,
                    PaintingTaskActivity.createIntent(activity, file,
                    "my_works_continue", themeKey, themeName, themeBrief, themePreview, jigsawModuleKey, null, null));
            dismissAllowingStateLoss();
        }
    }

    /**
     * Removes the exported video at the fixed cache path that downloadVideo also writes. It is
     * called from onCreate, onPause (when the video is not ready) and dismissAllowingStateLoss.
     */
    public final void deleteCachedVideo() {
        Context activity = getActivity();
        if (activity == null) {
            return;
        }
        String path = activity.getExternalCacheDir() + "/paintColor.mp4";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public final void downloadVideo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionHelper.REQUIRED;
        // Without the required permissions, this method only asks for them with request code 1003.
        // onRequestPermissionsResult calls it again once the first permission is granted.
        if (!PermissionHelper.hasAll(activity, permissions)) {
            AnalyticsLogger logger = AnalyticsHub.analytics;
            AnalyticsLogger.logEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1003);
            return;
        }
        String videoCacheFile = activity.getExternalCacheDir() + "/paintColor.mp4";
        // The cached file is reused only when it exists and videoReady is set. A partial file left
        // after a failed export is exported again.
        if (new File(videoCacheFile).exists() && videoReady) {
            shareVideoFile(videoCacheFile);
            return;
        }
        // The bar is shown and the video button disabled until the export ends. onPause also
        // restores both states, so leaving the screen mid-export does not leave the button
        // disabled.
        downloading = true;
        View progressBar = this.downloadProgressBar;
        if (progressBar == null) {
            KotlinSupport.throwUninitialized("downloadProgressBar");
            throw null;
        }
        progressBar.setVisibility(View.VISIBLE);
        View textView = this.tvDownloadVideo;
        if (textView == null) {
            KotlinSupport.throwUninitialized("tvDownloadVideo");
            throw null;
        }
        textView.setEnabled(false);
        // The callable writes the video to videoCacheFile on an io thread. VideoDownloadConsumer
        // then receives the result on the main thread.
        VideoExportCallable callable = new VideoExportCallable(this, activity, videoCacheFile, 29);
        Observable stream = Observable.fromCallable(callable).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        VideoDownloadConsumer consumer = new VideoDownloadConsumer(this);
        stream.observeOn(scheduler).subscribe(consumer);
    }

    /**
     * Saves the finished image. It uses the same permission, spinner and pendingAction flow as
     * setAsWallpaper, but with request code 1001 and a different last argument for
     * ShowProgressAction.
     */
    public final void downloadImage() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionHelper.REQUIRED;
        if (!PermissionHelper.hasAll(activity, permissions)) {
            AnalyticsLogger logger = AnalyticsHub.analytics;
            AnalyticsLogger.logEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1001);
            return;
        }
        View progress = this.progressView;
        if (progress == null) {
            KotlinSupport.throwUninitialized("progressView");
            throw null;
        }
        progress.setVisibility(View.VISIBLE);
        ShowProgressAction action = new ShowProgressAction(this, activity, 0);
        pendingAction = action;
        // With the ad flow off, the action runs here and is replaced by the placeholder. The
        // showAdOrContinue call below then only runs that placeholder.
        if (!adFlowEnabled) {
            action.invoke();
            pendingAction = new NoOpAction(10);
        }
        showAdOrContinue();
    }

    /**
     * Applies the image as wallpaper after the same permission check (code 1004), spinner and ad
     * flow that downloadImage uses.
     */
    public final void setAsWallpaper() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionHelper.REQUIRED;
        if (!PermissionHelper.hasAll(activity, permissions)) {
            AnalyticsLogger logger = AnalyticsHub.analytics;
            AnalyticsLogger.logEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1004);
            return;
        }
        View progress = this.progressView;
        if (progress == null) {
            KotlinSupport.throwUninitialized("progressView");
            throw null;
        }
        progress.setVisibility(View.VISIBLE);
        ShowProgressAction action = new ShowProgressAction(this, activity, 1);
        pendingAction = action;
        if (!adFlowEnabled) {
            action.invoke();
            pendingAction = new NoOpAction(10);
        }
        showAdOrContinue();
    }

    /**
     * Returns the cached type when there is one. Otherwise it looks up the brief for "extra_id"
     * and stores the result in taskType and lastTaskType.
     */
    public final int getTaskType() {
        int taskType = this.taskType;
        if (taskType != -1) {
            return taskType;
        }
        BaseBundle bundle = getArguments();
        String id;
        if (bundle == null || (id = bundle.getString("extra_id")) == null) {
            // A missing id is looked up as an empty string. No brief for it gives type 0, and that
            // 0 is cached like a real value.
            id = "";
        }
        PaintingTaskManager manager = StatsHolder.lruCache;
        PaintingTaskBrief pref = PaintingTaskManager.getBrief(id);
        int type;
        if (pref != null) {
            type = pref.getTaskType();
        } else {
            type = 0;
        }
        this.taskType = type;
        lastTaskType = type;
        boolean debugLogEnabled = BuildFlags.debug;
        return type;
    }

    /**
     * Builds the suffix of the analytics event names: "_ShareWindow" for a task whose status is
     * Done, "_ContinueWindow" for any other status, and "empty" before the task has loaded.
     */
    public final String getWindowTag() {
        PaintingTask task = this.task;
        return task != null ? task.getExecuteStatus() == ExecuteStatus.Done ? "_ShareWindow" : "_ContinueWindow"
                : "empty";
    }

    public final void hideProgress() {
        View progress = this.progressView;
        if (progress == null) {
            KotlinSupport.throwUninitialized("progressView");
            throw null;
        }
        progress.setVisibility(View.GONE);
    }

    /**
     * Like getTaskType, this caches the brief's blind value after the first lookup, with 0 used
     * when there is no brief. Only the value 1 counts as blind.
     */
    public final boolean isBlind() {
        int type = this.blind;
        if (type == -1) {
            BaseBundle bundle = getArguments();
            String id;
            if (bundle == null || (id = bundle.getString("extra_id")) == null) {
                id = "";
            }
            PaintingTaskManager manager = StatsHolder.lruCache;
            PaintingTaskBrief pref = PaintingTaskManager.getBrief(id);
            if (pref != null) {
                type = pref.getBlind();
            } else {
                type = 0;
            }
            this.blind = type;
        }
        return type == 1;
    }

    /**
     * Goes through getTaskType, so the first call also fills the task-type cache.
     */
    public final boolean isWallpaperType() {
        return getTaskType() == PaintingTaskBrief.TASK_TYPE_WALLPAPER;
    }

    /**
     * Registers a listener for system UI visibility changes on the activity's decor view. Any
     * exception is ignored, so the dialog still opens without the listener. onDestroy removes the
     * listener again.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            View decorView = requireActivity().getWindow().getDecorView();
            KotlinSupport.checkNotNullExpression(decorView, "getDecorView(...)");
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
        } catch (Exception ex) {
        }
    }

    /**
     * Sets up the dialog only for a non-empty "extra_id" and dismisses it otherwise. Ads, billing,
     * the task brief, the detail model and the recommend list are all wired to that id.
     */
    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        int theme = StyleResources.TransparentTheme;
        boolean shared = true;
        setStyle(1, theme);
        BaseBundle arguments = getArguments();
        ExecuteStatus status = null;
        String string;
        if (arguments != null) {
            string = arguments.getString("extra_id");
        } else {
            string = null;
        }
        if (string != null && !TextUtils.isEmpty(string)) {
            FragmentActivity activity = getActivity();
            // Without an activity, this method returns without dismissing, leaving the view models
            // unset.
            if (activity == null) {
                return;
            }
            // The reward and interstitial ads start loading early, so showAdOrContinue is more
            // likely to find the interstitial ready when the user acts.
            if (AdConfig2.enabled) {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    rewardAd.load(activity2, null);
                    interstitialAd.load(activity2, null);
                }
            }
            // Both billing observers use the fragment as lifecycle owner, so they stop with the
            // fragment, and they route updates to UiUpdateAction.
            BillingViewModel billing = billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
            UiUpdateAction proAction = new UiUpdateAction(this, 0);
            ObserverWrapper proObserver = new ObserverWrapper(19, proAction);
            billing.billingState.observe(this, proObserver);
            BillingViewModel billing2 = billingViewModel;
            if (billing2 == null) {
                KotlinSupport.throwUninitialized("billingViewModel");
                throw null;
            }
            UiUpdateAction purchaseAction = new UiUpdateAction(this, 1);
            ObserverWrapper purchaseObserver = new ObserverWrapper(19, purchaseAction);
            billing2.purchaseResult.observe(this, purchaseObserver);
            Application application = activity.getApplication();
            KotlinSupport.checkNotNullExpression(application, "getApplication(...)");
            TaskBriefModelFactory briefFactory = new TaskBriefModelFactory(application, string);
            // The brief, detail and ad-ticket models are built by factories that receive the
            // application. The brief and detail factories also take the task id, so each model is
            // bound to this task.
            taskViewModel = (TaskBriefModel) new ViewModelProvider(this, briefFactory).get(TaskBriefModel.class);
            kotlinx.coroutines.CoroutineScope scope = CoroutineScopes.create(CoroutineScopes.newJob());
            kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
            KotlinSupport.launch(scope, MainDispatcher.dispatcher, null, new ShowBriefCoroutine(activity, null, this, string), 2);
            Application application1 = activity.getApplication();
            KotlinSupport.checkNotNullExpression(application1, "getApplication(...)");
            ActivityViewModelFactory activityFactory = new ActivityViewModelFactory(application1);
            ActivityViewModel activityViewModel = (ActivityViewModel) new ViewModelProvider(this, activityFactory).get(ActivityViewModel.class);
            Application application2 = activity.getApplication();
            KotlinSupport.checkNotNullExpression(application2, "getApplication(...)");
            AdTicketViewModelFactory ticketFactory = new AdTicketViewModelFactory(application2);
            adTicketViewModel = (AdTicketViewModel) new ViewModelProvider(this, ticketFactory).get(AdTicketViewModel.class);
            LiveData data = ((SharedViewModel) new ViewModelProvider(this).get(SharedViewModel.class)).getUpdates();
            UiUpdateAction sharedAction = new UiUpdateAction(activity, this);
            data.observe(this, new ObserverWrapper(19, sharedAction));
            Application application3 = activity.getApplication();
            KotlinSupport.checkNotNullExpression(application3, "getApplication(...)");
            PaintingTaskViewModelFactory detailFactory = new PaintingTaskViewModelFactory(application3, string);
            (detailModel = (PaintingTaskViewModel) new ViewModelProvider(this, detailFactory).get(PaintingTaskViewModel.class)).getPaintingTask()
                    .observe(this, new PaintingTaskObserver(activity, this));
            PaintingTaskManager manager = StatsHolder.lruCache;
            PaintingTaskBrief brief = PaintingTaskManager.getBrief(string);
            // shared stays true only when a brief exists and its status is Done. A missing brief
            // compares null with Done and yields "continue" in the RecommendList_onCreate event.
            if ((brief != null ? brief.getExecuteStatus() : status) != ExecuteStatus.Done) {
                shared = false;
            }
            // The recommended list is loaded only when PaintingApplication.isSdkReady is set. The
            // same flag selects the layout with the list in onCreateView.
            if (PaintingApplication.isSdkReady) {
                Application application4 = activity.getApplication();
                KotlinSupport.checkNotNullExpression(application4, "getApplication(...)");
                LibraryViewModelFactory libraryFactory = new LibraryViewModelFactory(application4, "", "recommend", false);
                recommendViewModel = (PaintingTaskListModel) new ViewModelProvider(this, libraryFactory).get(PaintingTaskListModel.class);
                PaintingTaskListModel.loadRecommendList(string).observe(this, new PaintingTaskObserver(this));
                AnalyticsLogger logger = AnalyticsHub.analytics;
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", shared ? "share" : "continue");
                AnalyticsLogger.logEvent(bundle2, "RecommendList_onCreate");
            }
            // Any video left from an earlier dialog is removed, so downloadVideo cannot share a
            // file made for another task.
            deleteCachedVideo();
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A key listener is attached to the dialog window, so key events reach DialogKeyListener
        // instead of only the default dialog handling.
        dialog.setOnKeyListener(new DialogKeyListener(this, 1));
        return dialog;
    }

    /**
     * Chooses the layout: the wallpaper layout for wallpaper tasks, and otherwise the layout with
     * or without the recommended list depending on isSdkReady. Calling isWallpaperType here also
     * fills taskType before onViewCreated reads the field.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(inflater, "inflater");
        int layoutId;
        if (isWallpaperType()) {
            boolean debugLogEnabled = BuildFlags.debug;
            layoutId = LayoutIds.dialog_fragment_wallpaper_task_detail;
        } else {
            PaintingAppCompanion companion = PaintingApplication.companion;
            layoutId = PaintingApplication.isSdkReady
                    ? LayoutIds.dialog_fragment_task_detail_with_recommend_list : LayoutIds.dialog_fragment_task_detail;
        }
        return inflater.inflate(layoutId, container);
    }

    /**
     * Tears down everything that can outlive the view: the preview, the timer, the renderer, the
     * subscriptions, the cached bitmap and the system UI listener.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        previewPlaying = false;
        scheduleUiUpdate();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
        downloading = false;
        AppCompatImageView preview = this.ivPreviewAnimation;
        if (preview != null) {
            preview.setImageBitmap(null);
        }
        SectionRenderer animator = this.previewAnimator;
        if (animator != null) {
            animator.release();
        }
        this.previewAnimator = null;
        AtomicReference downloadDisposable = this.downloadDisposable;
        if (downloadDisposable != null) {
            ((io.reactivex.disposables.Disposable) downloadDisposable).dispose();
        }
        AtomicReference imageDisposable = this.imageDisposable;
        if (imageDisposable != null) {
            ((io.reactivex.disposables.Disposable) imageDisposable).dispose();
        }
        // The soft reference may already be cleared. Only a bitmap that is still reachable is
        // recycled, and the reference is dropped afterwards.
        SoftReference cachedBitmap = this.cachedBitmap;
        if (cachedBitmap != null) {
            Bitmap bitmap = (Bitmap) cachedBitmap.get();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        this.cachedBitmap = null;
        // Removes the listener set in onActivityCreated, so the activity's decor view no longer
        // refers to this fragment.
        Activity activity = getActivity();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            KotlinSupport.checkNotNullExpression(decorView, "getDecorView(...)");
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }
    }

    /**
     * Clears the detail model and releases all five ad slots. It then asks every cached list
     * holding this task id to reload, so other screens do not keep showing stale data for the
     * task.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        PaintingTaskViewModel taskDetailViewModel = this.detailModel;
        String string = null;
        // detailModel is set only on the full onCreate path. The check runs before the id check
        // below.
        if (taskDetailViewModel == null) {
            KotlinSupport.throwUninitialized("model");
            throw null;
        }
        taskDetailViewModel.clear();
        rewardAd.notifyDestroyed();
        interstitialAd.notifyDestroyed();
        bannerAd.notifyDestroyed();
        nativeAd.notifyDestroyed();
        splashAd.notifyDestroyed();
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            string = bundle.getString("extra_id");
        }
        // Only lists that contain the id are reloaded. Pageable lists are checked only when
        // already initialized, so this does not create them.
        if (string != null && !TextUtils.isEmpty(string)) {
            PaintingTaskManager manager = StatsHolder.lruCache;
            for (Map.Entry<String, TaskListEntry> entry : StatsHolder.taskLists.entrySet()) {
                TaskListEntry value = entry.getValue();
                if (value.contains(string)) {
                    value.reload(false);
                }
            }
            for (RecTaskEntry value : StatsHolder.recommendEntries.values()) {
                if (value.contains(string)) {
                    value.reload(false);
                }
            }
            for (SimilarEntry value : StatsHolder.similarEntries.values()) {
                if (value.contains(string)) {
                    value.reload(false);
                }
            }
            Iterator iterator = StatsHolder.themeImageLists.entrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getValue().getClass();
                throw new ClassCastException();
            }
            for (Map.Entry<String, PaintingTaskListLoader> entry : StatsHolder.loaders.entrySet()) {
                PaintingTaskListLoader value = entry.getValue();
                if (value.containsTask(string)) {
                    value.refreshTaskList(false);
                }
            }
            for (Map.Entry<String, CardEventEntry> entry : StatsHolder.cardEvents.entrySet()) {
                if (entry.getValue().contains(string)) {
                    EventItemKt.getForceHideEvent();
                }
            }
            for (Map.Entry<String, PuzzleEventEntry> entry : StatsHolder.puzzleEvents.entrySet()) {
                if (entry.getValue().contains(string)) {
                    EventItemKt.getForceHideEvent();
                }
            }
            for (Map.Entry<String, TaskBadgeHolder> entry : StatsHolder.activityEvents.entrySet()) {
                if (entry.getValue().containsTaskId(string)) {
                    EventItemKt.getForceHideEvent();
                }
            }
            for (Map.Entry<String, BadgeLoader> entry : StatsHolder.badges.entrySet()) {
                BadgeLoader value = entry.getValue();
                if (value.containsResource(string)) {
                    value.refresh(true);
                }
            }
            if (StatsHolder.themeList.isInitialized() && PaintingTaskManager.getThemeList().contains(string)) {
                PaintingTaskManager.getThemeList().reload(false);
            }
            if (StatsHolder.dailyList.isInitialized() && PaintingTaskManager.getDailyList().contains(string)) {
                PaintingTaskManager.getDailyList().reload(false);
            }
            if (StatsHolder.eventList.isInitialized() && PaintingTaskManager.getEventList().contains(string)) {
                PaintingTaskManager.getEventList().reload(false);
            }
            if (StatsHolder.weeklyList.isInitialized() && PaintingTaskManager.getWeeklyList().contains(string)) {
                PaintingTaskManager.getWeeklyList().reload(false);
            }
            if (StatsHolder.libraryPaged.isInitialized() && PaintingTaskManager.getLibraryPaged().contains(string)) {
                PaintingTaskManager.getLibraryPaged().reload(false);
            }
            if (StatsHolder.categoryPaged.isInitialized() && PaintingTaskManager.getCategoryPaged().contains(string)) {
                PaintingTaskManager.getCategoryPaged().reload(false);
            }
            for (Map.Entry<String, PaintingTaskListLoader> entry : StatsHolder.loaders.entrySet()) {
                if (entry.getValue().containsTask(string)) {
                    entry.getValue().refreshTaskList(false);
                }
            }
            // My works and favorites reload whenever the id is non-empty, whether or not they
            // contain it.
            PaintingTaskManager.getMyWorksList().reload(false);
            PaintingTaskManager.getFavoriteList().reload(false);
        }
    }

    /**
     * Pauses all five ad slots and resets the video download UI. A video that is not yet ready is
     * deleted here, so a half-written export is not shared later.
     */
    @Override
    public final void onPause() {
        super.onPause();
        rewardAd.notifyPaused();
        interstitialAd.notifyPaused();
        bannerAd.notifyPaused();
        nativeAd.notifyPaused();
        splashAd.notifyPaused();
        if (!videoReady) {
            deleteCachedVideo();
        }
        View progressBar = this.downloadProgressBar;
        if (progressBar == null) {
            KotlinSupport.throwUninitialized("downloadProgressBar");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        ProgressBar progressBar2 = this.downloadProgressBar;
        if (progressBar2 == null) {
            KotlinSupport.throwUninitialized("downloadProgressBar");
            throw null;
        }
        progressBar2.setProgress(0);
        View textView = this.tvDownloadVideo;
        if (textView == null) {
            KotlinSupport.throwUninitialized("tvDownloadVideo");
            throw null;
        }
        textView.setEnabled(true);
    }

    /**
     * Retries the action that asked for permission once the user answers. Codes 1001 to 1004 map
     * to image download, share video, video download and wallpaper.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        KotlinSupport.checkNotNullParameter(permissions, "permissions");
        KotlinSupport.checkNotNullParameter(grantResults, "grantResults");
        switch (requestCode) {
            case 1004: {
                boolean b = grantResults.length == 0;
                // An empty result array means the request was cancelled. Only the first permission
                // is checked, and 0 is PackageManager.PERMISSION_GRANTED.
                if (!b && grantResults[0] == 0) {
                    this.setAsWallpaper();
                }
                break;
            }
            case 1003: {
                boolean b2 = grantResults.length == 0;
                if (!b2 && grantResults[0] == 0) {
                    this.downloadVideo();
                }
                break;
            }
            case 1002: {
                boolean b3 = grantResults.length == 0;
                if (!b3 && grantResults[0] == 0) {
                    this.generateShareVideo();
                }
                break;
            }

            case 1001: {
                boolean b4 = grantResults.length == 0;
                if (!b4 && grantResults[0] == 0) {
                    this.downloadImage();
                }
                break;
            }
        }
    }

    /**
     * Every ad slot is resumed with the current activity. Nothing is resumed while the fragment is
     * detached.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            rewardAd.notifyResumed(activity);
            interstitialAd.notifyResumed(activity);
            bannerAd.notifyResumed(activity);
            nativeAd.notifyResumed(activity);
            splashAd.notifyResumed(activity);
        }
    }

    /**
     * Binds the views and click listeners and sets up the recommended grid. Views that only some
     * layouts contain are optional, while the close, watermark, continue and text buttons are
     * required and throw when missing.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int spanCount = 4;
        int headerVisibility = View.VISIBLE;
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        BaseBundle arguments = getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("extra_id");
        } else {
            string = null;
        }
        if (string != null && !TextUtils.isEmpty(string)) {
            // A touch listener on the whole root view lets DetailTouchListener see touches
            // anywhere in the dialog.
            view.setOnTouchListener(new DetailTouchListener(activity, this));
            AppCompatImageView imageView = (AppCompatImageView) view.findViewById(ViewIds2.iv_close);
            ivClose = imageView;
            if (imageView == null) {
                KotlinSupport.throwUninitialized("ivClose");
                throw null;
            }
            imageView.setOnClickListener(new DetailClickListener(this, 6));
            // Window insets for the root view are handled by InsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(this, 29));
            boolean debugLogEnabled = BuildFlags.debug;
            CardView previewContainer = (CardView) view.findViewById(ViewIds2.card_preview_container);
            ivPreviewAnimation = (AppCompatImageView) view.findViewById(ViewIds2.iv_preview_animation);
            lottiePreviewAnimation = (LottieAnimationView) view.findViewById(ViewIds2.lottie_preview_animation);
            Resources resources = getResources();
            KotlinSupport.checkNotNullExpression(resources, "getResources(...)");
            // The tag label is looked up by its resource name rather than a generated id.
            ivTagLabel = (AppCompatImageView) Analytics.findViewByName(activity, resources, "iv_tag_label", "id", view);
            AppCompatImageView waterMark = (AppCompatImageView) view.findViewById(ViewIds2.iv_watermark);
            ivWaterMark = waterMark;
            if (waterMark == null) {
                KotlinSupport.throwUninitialized("ivWaterMark");
                throw null;
            }
            waterMark.setOnClickListener(new DetailClickListener(this, 8));
            AnalyticsLogger logger = AnalyticsHub.analytics;
            AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_show");
            AppCompatImageView videoController = (AppCompatImageView) view.findViewById(ViewIds2.iv_video_controller);
            this.ivVideoController = videoController;
            // The video controller, the share group and the icon buttons exist only in some
            // layouts, so each is wired only when findViewById returns a view.
            if (videoController != null) {
                videoController.setOnClickListener(new ViewClickListener(this, activity, string));
            }
            // The UI refresh is queued once the video controller is bound, so that refresh already
            // sees the controller.
            scheduleUiUpdate();
            this.clShare = (ConstraintLayout) view.findViewById(ViewIds2.cl_share);
            this.ivShare = (AppCompatImageView) view.findViewById(ViewIds2.iv_share);
            this.tvShare = (AppCompatTextView) view.findViewById(ViewIds2.tv_share);
            View clShare = this.clShare;
            if (clShare != null) {
                clShare.setOnClickListener(new DetailClickListener(this, string, 9));
            }
            View ivShare = this.ivShare;
            if (ivShare != null) {
                ivShare.setOnClickListener(new DetailClickListener(this, string, 10));
            }
            View tvShare = this.tvShare;
            if (tvShare != null) {
                tvShare.setOnClickListener(new DetailClickListener(this, string, 11));
            }
            AppCompatTextView continueView = (AppCompatTextView) view.findViewById(ViewIds2.tv_continue);
            tvContinue = continueView;
            if (continueView == null) {
                KotlinSupport.throwUninitialized("tvContinue");
                throw null;
            }
            continueView.setOnClickListener(new ClickDispatcher(28, this, activity));
            this.ivDownload = (AppCompatImageView) view.findViewById(ViewIds2.iv_download);
            this.tvDownloadImage = (AppCompatTextView) view.findViewById(ViewIds2.tv_download);
            View ivDownload = this.ivDownload;
            if (ivDownload != null) {
                ivDownload.setOnClickListener(new DetailClickListener(this, 12));
            }
            View tvDownloadImage = this.tvDownloadImage;
            if (tvDownloadImage == null) {
                KotlinSupport.throwUninitialized("tvDownloadImage");
                throw null;
            }
            tvDownloadImage.setOnClickListener(new DetailClickListener(this, 13));
            this.ivRestart = (AppCompatImageView) view.findViewById(ViewIds2.iv_restart);
            this.tvRestart = (AppCompatTextView) view.findViewById(ViewIds2.tv_restart);
            View ivRestart = this.ivRestart;
            if (ivRestart != null) {
                ivRestart.setOnClickListener(new DetailClickListener(this, 14));
            }
            View tvRestart = this.tvRestart;
            if (tvRestart == null) {
                KotlinSupport.throwUninitialized("tvRestart");
                throw null;
            }
            tvRestart.setOnClickListener(new DetailClickListener(this, 0));
            this.ivDownloadVideo = (AppCompatImageView) view.findViewById(ViewIds2.iv_download_video);
            this.tvDownloadVideo = (AppCompatTextView) view.findViewById(ViewIds2.tv_download_video);
            View ivDownloadVideo = this.ivDownloadVideo;
            if (ivDownloadVideo != null) {
                ivDownloadVideo.setOnClickListener(new DetailClickListener(this, 1));
            }
            View tvDownloadVideo = this.tvDownloadVideo;
            if (tvDownloadVideo == null) {
                KotlinSupport.throwUninitialized("tvDownloadVideo");
                throw null;
            }
            tvDownloadVideo.setOnClickListener(new DetailClickListener(this, 2));
            this.ivDelete = (AppCompatImageView) view.findViewById(ViewIds2.iv_delete);
            this.tvDelete = (AppCompatTextView) view.findViewById(ViewIds2.tv_delete);
            View ivDelete = this.ivDelete;
            if (ivDelete != null) {
                ivDelete.setOnClickListener(new DetailClickListener(this, 3));
            }
            View tvDelete = this.tvDelete;
            if (tvDelete == null) {
                KotlinSupport.throwUninitialized("tvDelete");
                throw null;
            }
            tvDelete.setOnClickListener(new DetailClickListener(this, 4));
            this.ivSetAsWallpaper = (AppCompatImageView) view.findViewById(ViewIds2.iv_set_as_wallpaper);
            this.tvSetAsWallpaper = (AppCompatTextView) view.findViewById(ViewIds2.tv_set_as_wallpaper);
            View ivSetAsWallpaper = this.ivSetAsWallpaper;
            if (ivSetAsWallpaper != null) {
                ivSetAsWallpaper.setOnClickListener(new DetailClickListener(this, 5));
            }
            View tvSetAsWallpaper = this.tvSetAsWallpaper;
            if (tvSetAsWallpaper != null) {
                tvSetAsWallpaper.setOnClickListener(new DetailClickListener(this, 7));
            }
            progressView = (LoadingView) view.findViewById(ViewIds2.progress_view);
            downloadProgressBar = (ProgressBar) view.findViewById(ViewIds2.download_progress);
            // The grid uses 4 columns on tablets and 2 on other devices.
            if (!DeviceUtils.isTablet(activity)) {
                spanCount = 2;
            }
            GridLayoutManager layoutManager;
            // This reads the taskType field directly. onCreateView has already filled it through
            // isWallpaperType, so wallpaper tasks get the wallpaper grid manager.
            if (taskType == PaintingTaskBrief.TASK_TYPE_WALLPAPER) {
                layoutManager = new WallpaperRecommendListGridLayoutManager(activity, spanCount);
            } else {
                layoutManager = new GridLayoutManager(activity, spanCount);
            }
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            // HeaderSpanSizeLookup receives the column count, so each item's span is set in terms
            // of that count.
            layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, spanCount));
            recyclerView = (RecyclerView) view.findViewById(ViewIds2.rv_recommend_list);
            View mask = view.findViewById(ViewIds2.v_whole_screen_mask);
            wholeScreenMask = mask;
            if (mask != null) {
                // A full-screen mask, when present, gets its own click listener, so taps on it are
                // not passed through to the views underneath.
                mask.setOnClickListener(new MaskClickListener(9));
            }
            TextView titleView = (TextView) view.findViewById(ViewIds2.tv_title);
            ConstraintLayout header = (ConstraintLayout) view.findViewById(ViewIds2.cl_wallpaper_recommend_list_header);
            wallpaperListHeader = header;
            if (header != null) {
                // The wallpaper list header is shown only when isSdkReady is set. Otherwise it is
                // hidden together with the list data.
                header.setVisibility(!PaintingApplication.isSdkReady ? View.GONE : headerVisibility);
            }
            scrollHelperView = view.findViewById(ViewIds2.v_wallpaper_scroll_helper);
            // Touches on the scroll helper view are fed through a gesture detector, and
            // GestureListener reacts to the gestures it detects.
            GestureDetector detector = new GestureDetector(activity, new GestureListener(this, 3));
            View scrollHelper = scrollHelperView;
            if (scrollHelper != null) {
                scrollHelper.setOnTouchListener(new ScrollHelperTouchListener(detector, 1));
            }
            Context applicationContext = activity.getApplicationContext();
            KotlinSupport.checkNotNullExpression(applicationContext, "getApplicationContext(...)");
            int type = getTaskType();
            // The adapter gets the application context, not the activity. Its callback is the
            // unlocker created in the constructor.
            TaskAdapter taskBriefAdapter = new TaskAdapter(applicationContext, type);
            taskBriefAdapter.setCallback(unlocker);
            adapter = taskBriefAdapter;
            RecyclerView list = recyclerView;
            if (list != null) {
                list.setLayoutManager(layoutManager);
                // Item spacing is computed from the column count and the
                // task_brief_item_horizontal_half_margin dimension.
                list.addItemDecoration(new ItemSpacingDecoration(spanCount,
                        list.getResources().getDimensionPixelSize(DimenResourceIds.task_brief_item_horizontal_half_margin)));
                list.setAdapter(adapter);
                list.addOnScrollListener(new ScrollListener(this, list));
            }
            AppBarLayout appBar = (AppBarLayout) view.findViewById(ViewIds2.app_bar);
            if (appBar != null) {
                // App bar offset changes go to OffsetChangedListener together with the task id.
                appBar.addOnOffsetChangedListener(new OffsetChangedListener(this, string, 1));
            }
            View scrollDown = (LottieAnimationView) view.findViewById(ViewIds2.la_scroll_down);
            if (scrollDown != null) {
                scrollDown.setOnClickListener(new ScrollDownClickListener(view, 5));
            }
            return;
        }
        // A missing id closes the dialog before any view is bound.
        dismissAllowingStateLoss();
    }

    /**
     * Opens a confirmation dialog that cannot be cancelled. TaskActionCallback decides what
     * happens on confirmation.
     */
    public final void showDeleteConfirm() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        KotlinSupport.checkNotNullExpression(supportFragmentManager, "getSupportFragmentManager(...)");
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        dialog.setCancelable(false);
        dialog.viewModel = new TaskActionCallback(this, activity, 4);
        dialog.show(supportFragmentManager, "delete_confirm");
    }

    /**
     * Acts only on tasks whose status is Done: lottie mode sets the wallpaper, and other tasks
     * download the image.
     */
    public final void onDownloadClick() {
        PaintingTask task = this.task;
        if (task != null) {
            boolean debugLogEnabled = BuildFlags.debug;
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                if (lottieMode) {
                    setAsWallpaper();
                } else {
                    downloadImage();
                }
            }
        }
        AnalyticsLogger logger = AnalyticsHub.analytics;
        // The click is logged even when nothing ran. A finished task logs
        // "MyWorks_ShareWindow_onClick", and an unfinished one logs
        // "MyWorks_ContinueWindow_onClick".
        AnalyticsLogger.sendStringEvent("button", "download", "MyWorks" + getWindowTag() + "_onClick");
    }

    /**
     * Exports or shares the video only for tasks whose status is Done, and logs the click in every
     * case.
     */
    public final void onVideoClick() {
        PaintingTask task = this.task;
        if (task != null) {
            boolean debugLogEnabled = BuildFlags.debug;
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                downloadVideo();
            }
        }
        AnalyticsLogger logger = AnalyticsHub.analytics;
        AnalyticsLogger.sendStringEvent("button", "video", "MyWorks" + getWindowTag() + "_onClick");
    }

    /**
     * Opens a restart confirmation that cannot be cancelled. RestartCallback receives the activity
     * and its fragment manager.
     */
    public final void showRestartConfirm() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        KotlinSupport.checkNotNullExpression(supportFragmentManager, "getSupportFragmentManager(...)");
        RestartConfirmDialog wv = new RestartConfirmDialog();
        wv.setCancelable(false);
        wv.listener = new RestartCallback(this, activity, supportFragmentManager);
        wv.show(supportFragmentManager, "restart_confirm");
    }

    /**
     * Lottie tasks share a GIF built from the task's animation, and other tasks go through
     * generateShareVideo. The click is logged in every case.
     */
    public final void onShareClick() {
        if (this.task != null) {
            if (lottieMode) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    PaintingTask task = this.task;
                    if (task != null) {
                        View progress = this.progressView;
                        if (progress == null) {
                            KotlinSupport.throwUninitialized("progressView");
                            throw null;
                        }
                        progress.setVisibility(View.VISIBLE);
                        // The GIF path comes from PaintingTask.Companion. The file work runs on an
                        // io thread, and TaskActionCallback receives the result on the main
                        // thread.
                        String animGif = PaintingTask.Companion.getAnimGif(activity, task.getId());
                        ShareGifCallable callable = new ShareGifCallable(animGif, activity, task, 22);
                        Single source = Single.fromCallable(callable).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        TaskActionCallback callback = new TaskActionCallback(this, activity, 6);
                        source.observeOn(scheduler).subscribe(callback);
                    }
                }
            } else {
                generateShareVideo();
            }
        }
        AnalyticsLogger logger = AnalyticsHub.analytics;
        AnalyticsLogger.sendStringEvent("button", "share", "MyWorks" + getWindowTag() + "_onClick");
    }

    /**
     * Loads the Lottie preview for id. In lottie mode the view is only made visible. Otherwise the
     * animation JSON is parsed, or the view is hidden when the data file cannot be opened.
     */
    public final void loadAnimation(String id) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (lottieMode) {
            View lottiePreviewAnimation = this.lottiePreviewAnimation;
            if (lottiePreviewAnimation == null) {
                KotlinSupport.throwUninitialized("lottiePreviewAnimation");
                throw null;
            }
            lottiePreviewAnimation.setVisibility(View.VISIBLE);
            return;
        }
        PaintingTask.Companion companion;
        File file = new File((companion = PaintingTask.Companion).getAnimData(activity, id));
        FileInputStream value;
        try {
            value = new FileInputStream(file);
        } catch (FileNotFoundException ex) {
            View lottiePreviewAnimation = this.lottiePreviewAnimation;
            if (lottiePreviewAnimation == null) {
                KotlinSupport.throwUninitialized("lottiePreviewAnimation");
                throw null;
            }
            lottiePreviewAnimation.setVisibility(View.GONE);
            return;
        }
        String imagesFolder = companion.getAnimImagesFolder(activity, id);
        LottieAnimationView lottiePreviewAnimation = this.lottiePreviewAnimation;
        if (lottiePreviewAnimation == null) {
            KotlinSupport.throwUninitialized("lottiePreviewAnimation");
            throw null;
        }
        // The asset delegate supplies the animation's images for this id.
        lottiePreviewAnimation.setImageAssetDelegate(new AssetDelegateAdapter(21, lottiePreviewAnimation, id));
        // The composition is parsed from the file stream with the task id as cache key.
        // ResultCallback2 receives the images folder on success, and LottieFailureListener handles
        // parse failures.
        LottieTask compositionTask = LottieCompositionFactory.fromJsonInputStream(value, id);
        compositionTask.addListener(new ResultCallback2(1, this, imagesFolder));
        compositionTask.addFailureListener(new LottieFailureListener(this, 0));
    }

    /**
     * Builds the share video on an io thread with ShareTaskLoader while the spinner shows.
     * TaskActionCallback handles the result on the main thread.
     */
    public final void generateShareVideo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PaintingTask task = this.task;
        if (task != null) {
            View progress = this.progressView;
            if (progress == null) {
                KotlinSupport.throwUninitialized("progressView");
                throw null;
            }
            progress.setVisibility(View.VISIBLE);
            int type = getTaskType();
            ResultHolder holder = new ResultHolder();
            ShareTaskLoader loader = new ShareTaskLoader(activity, holder, this, type, task);
            Single source = Single.fromCallable(loader).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            TaskActionCallback callback = new TaskActionCallback(this, activity, 5);
            source.observeOn(scheduler).subscribe(callback);
        }
    }

    /**
     * Offers the video at path to other apps. A FileProvider URI is used because a plain file URI
     * cannot be shared with other apps.
     */
    public final void shareVideoFile(String path) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!Closer.isUsable(activity)) {
                return;
            }
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(activity, Utils.getFileProviderAuthority(activity), file);
            KotlinSupport.checkNotNullExpression(uri, "getUriForFile(...)");
            ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);
            // setStream(null) clears any earlier stream, so the share carries exactly the one URI
            // added next.
            intentBuilder.setStream(null);
            intentBuilder.addStream(uri);
            intentBuilder.setType("video/mp4");
            intentBuilder.setChooserTitle("Share video...");
            intentBuilder.startChooser();
        }
    }

    /**
     * Shows or hides the spinner. It requires progressView to be bound.
     */
    public final void setProgressVisible(boolean visible) {
        View progressView = this.progressView;
        if (progressView == null) {
            KotlinSupport.throwUninitialized("progressView");
            throw null;
        }
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops the preview and its timer in any fragment state. The view is restored only while the
     * fragment is attached and not being removed, because the views may already be gone then.
     */
    public final void resetPreview() {
        previewPlaying = false;
        scheduleUiUpdate();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
        if (getActivity() == null) {
            return;
        }
        if (isRemoving()) {
            return;
        }
        AppCompatImageView preview = this.ivPreviewAnimation;
        if (preview == null) {
            KotlinSupport.throwUninitialized("ivPreviewAnimation");
            throw null;
        }
        SoftReference cachedBitmap = this.cachedBitmap;
        // The preview goes back to the cached bitmap. If that reference was cleared, the image
        // becomes empty.
        preview.setImageBitmap(cachedBitmap != null ? (Bitmap) cachedBitmap.get() : null);
        SectionRenderer animator = this.previewAnimator;
        if (animator != null) {
            animator.release();
        }
        this.previewAnimator = null;
    }

    /**
     * Queues a RefreshRunnable on the UI thread, so callers on background threads can request a
     * redraw. Nothing happens while the fragment is detached.
     */
    public final void scheduleUiUpdate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RefreshRunnable(this, 0));
        }
    }

    /**
     * Starts an activity from the fragment after logging the call and passing the intent to
     * BrandSafetyUtils.detectAdClick. A null intent is ignored.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
