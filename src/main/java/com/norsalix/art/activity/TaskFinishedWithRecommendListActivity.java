package com.norsalix.art.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.AdSpaceConfig;
import com.ixvonix.lib.AdSpaceConfigSupplier;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AchievementTypes;
import com.ixvonix.lib.ActionRunnable6;
import com.ixvonix.lib.ActivityCallback;
import com.ixvonix.lib.ActivityViewModel;
import com.ixvonix.lib.BackPressCallback;
import com.ixvonix.lib.BaseBannerAdView;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ActivityAdCallback;
import com.ixvonix.lib.ActivityProvider;
import com.ixvonix.lib.LoadFinishImageCoroutine;
import com.ixvonix.lib.PaintingTaskViewModel;
import com.ixvonix.lib.PaintingTaskViewModelFactory;
import com.ixvonix.lib.RecommendationTimerTask;
import com.ixvonix.lib.SectionRenderer;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.CoroutineScopes;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.MainDispatcher;
import com.ixvonix.lib.PrefListWriter;
import com.ixvonix.lib.LogTaskFinishedEventAction;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.QueryClickListener;
import com.ixvonix.lib.RecommendUnlockPresenter;
import com.ixvonix.lib.RecommendViewModel;
import com.ixvonix.lib.ResultProvider;
import com.ixvonix.lib.ShareUtils;
import com.ixvonix.lib.TaskBriefModel;
import com.ixvonix.lib.TaskFinishRecordListType;
import com.ixvonix.lib.TaskFinishedAchievementListener;
import com.ixvonix.lib.TaskFinishedRecommendAdapter;
import com.ixvonix.lib.TaskItemCallbacks;
import com.ixvonix.lib.TaskRecommendSpanSizeLookup;
import com.ixvonix.lib.TodayDoneTasksLoader;
import com.ixvonix.lib.UnlockTaskViewModel;
import com.ixvonix.lib.Utils;
import com.ixvonix.lib.VideoEncoder;
import com.ixvonix.lib.WatermarkHelper;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.ItemAchievementInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.TaskFinishRecord;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.LoadingView;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The finish screen with the list of recommended tasks below the finished picture. It is opened
 * with the extras of TaskFinishedActivity (extra_id, extra_type, from, extra_transition) plus the
 * theme and module keys; its helpers (observers, ad callbacks, the unlock presenter) read and set
 * the fields below.
 */
public final class TaskFinishedWithRecommendListActivity extends BaseActivity {

    /** Read by helpers only so that this class is initialized; the value is not used. */
    public static final int ZERO_VALUE = 0;
    public static final int $r8$clinit = 0;
    public static final int initMarker = 0;
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;

    /** Request code of the achievement finish screen opened from here. */
    public static final int ACHIEVEMENT_FINISH_REQUEST = 113;

    public String taskId;
    public String from;
    public String moduleKey;
    public int finishType;

    /** Key of the task list the finished task belongs to; empty until the task info arrives. */
    public String pendingKey = "";
    public boolean taskInfoReceived;
    public PaintingTaskBrief taskBrief;

    /** The onCreate event, kept until the activity is resumed and the task info is known. */
    public ResultProvider pendingCallback;
    /** The finished-task event, kept until logging is allowed (canLogNow). */
    public LogTaskFinishedEventAction flowHelper;
    public boolean canLogNow;
    public boolean resumed;

    /** Achievement id to report for the finished task (17 for module tasks, 0 for UGC tasks). */
    public int pendingLevel;
    /** Achievements finished while the finish screen could not be shown yet. */
    public int deferredFinishCount;

    public BillingViewModel mBillingViewModel;
    public AdTicketViewModel adTicketViewModel;
    public UnlockTaskViewModel unlockTaskViewModel;
    public DiamondViewModel diamondViewModel;
    public AdSpaceConfig videoAdManager;
    public AdSpaceConfig bannerAdManager;
    /** The interstitials before the next screen (Continue) and after a download, the finish ad on open. */
    public AdSpaceConfig continueAdManager;
    public AdSpaceConfig downloadAdManager;
    public AdSpaceConfig splashAdManager;
    /** The watermark's rewarded ad. */
    public AdSpaceConfig shareAdManager;
    /** What waits for the download interstitial to close (ActivityAdCallback kind 0), once. */
    public ResultProvider pendingAction = new com.moloco.sdk.service_locator.b(29);
    public boolean shouldCheckAd;
    /** The finished task's brief and row (the list's header observes them). */
    public TaskBriefModel model;
    public ActivityViewModel trackingHelper;
    public AdTicketViewModel eventHelper;
    /** The recommendations for the finished task. */
    public RecommendViewModel bitmapLoader;
    public BaseBannerAdView bonusHelper;
    public ShimmerFrameLayout shimmerLayout;
    /** Handed on to the list's adapter when its header is made; no dialog of this screen sets it. */
    public Object dialogCallback;
    /** The daily quest of this finish, set up once (initDailyQuest). */
    public final Lazy<Object> dailyQuestLazy = LazyKt.lazy(() -> {
        recordDailyQuest();
        return Unit.INSTANCE;
    });
    /** The next task of the finished task's module and its group, when they are known. */
    public PaintingTaskBrief nextTask;
    public Group nextGroup;

    /** Tasks unlocked on this screen, so a second tap starts them without asking again. */
    public ArrayList<UnlockTaskInfo> unlockedTasks = new ArrayList<>();
    public boolean isUnlockChecked;
    public boolean isFirstPainting;
    public boolean isPrepared;

    public View contentView;
    /**
     * The finish header and the recommended tasks below it (TaskFinishedObserver kind 2 hands it the
     * content server's list).
     */
    public TaskFinishedRecommendAdapter recommendAdapter;
    public RecyclerView recommendList;
    public LoadingView loadingAdView;
    public View glowImageView;
    /** The watermark shown over the picture; a shared image gets it drawn in while it is shown. */
    public View overlayView;
    public int overlayStyle;

    // The screen's views and state that its helpers (the recommend list's header binding, the
    // task and image observers, the recommendation timer) set and read.
    public PaintingTask paintingTask;
    public PaintingTaskBrief selectedBrief;
    public String taskListKey;
    public int retryCount;
    public boolean isReady;
    public boolean isStoragePermitted;
    public boolean isFadeEnabled;
    public boolean isRewardPending;
    public boolean isAchievementShown;
    public boolean isAchievementDeferred;
    public boolean shouldShowAchievement;
    public boolean isTimerRunning;
    public int currentIndex;
    public final ArrayList<Integer> taskIdList = new ArrayList<>();
    public SoftReference<Bitmap> bitmapReference;
    /** The replay's renderer (the painting drawn again section by section over the picture). */
    public SectionRenderer coverBitmapHolder;
    /** The width the replay is drawn at; 0 until worked out. */
    public int pendingCount;
    /** Whether the module list of the finished task was asked for. */
    public boolean isLoading;
    public Timer replayTimer;
    public ActivityCallback activityCallback;
    public ConstraintLayout rootLayout;
    public ConstraintLayout fadeLayout;
    public View wholeScreenMaskView;
    public View emptyPlaceholder;
    public AppCompatTextView labelTextView;
    public AppCompatTextView expandTextView;
    public AppCompatTextView detailContainer;
    public AppCompatTextView detailTextView;
    public AppCompatTextView optionTextView;
    public AppCompatTextView extraTextView;
    public AppCompatTextView subtitleTextView;
    public AppCompatTextView diamondCountTextView;
    public AppCompatTextView hintTextView;
    public AppCompatImageView topImageView;
    public AppCompatImageView bottomImageView;
    public AppCompatImageView saveImageView;
    public AppCompatImageView sparkImageView;
    public AppCompatImageView footerImageView;
    public AppCompatImageView floatingImageView;
    public AppCompatImageView videoControllerImageView;
    public AppCompatImageView coverImageView;
    public AppCompatImageView coverSecondImageView;
    public ImageView hintImageView;
    public RelativeLayout hintLayout;
    public ProgressBar downloadProgressBar;
    public LottieAnimationView lottieView;
    public LottieAnimationView leftLottieView;
    public LottieAnimationView rightLottieView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        taskId = intent.getStringExtra("extra_id");
        from = intent.getStringExtra("from");
        moduleKey = intent.getStringExtra("extra_module_key");
        finishType = intent.getIntExtra("extra_type", 0);

        ViewModelProvider provider = new ViewModelProvider(this);
        mBillingViewModel = provider.get(BillingViewModel.class);
        adTicketViewModel = provider.get(AdTicketViewModel.class);
        unlockTaskViewModel = provider.get(UnlockTaskViewModel.class);
        diamondViewModel = provider.get(DiamondViewModel.class);
        // Unlocking a recommended task shows a rewarded ad, or the interstitial when none is ready.
        videoAdManager = (AdSpaceConfig) new AdSpaceConfigSupplier(4).invoke();
        bannerAdManager = (AdSpaceConfig) new AdSpaceConfigSupplier(10).invoke();
        continueAdManager = (AdSpaceConfig) new AdSpaceConfigSupplier(12).invoke();
        downloadAdManager = (AdSpaceConfig) new AdSpaceConfigSupplier(13).invoke();
        splashAdManager = (AdSpaceConfig) new AdSpaceConfigSupplier(23).invoke();
        shareAdManager = (AdSpaceConfig) new AdSpaceConfigSupplier(3).invoke();

        setContentView(R.layout.activity_task_finished_with_recommend);
        contentView = findViewById(R.id.v_reward_mask);
        loadingAdView = findViewById(R.id.loading);
        // The finish header (its first row sets up the rest of the screen when it is made), then
        // the recommended tasks, two a row; a tap opens one.
        recommendList = findViewById(R.id.rv_finish_with_recommend_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new TaskRecommendSpanSizeLookup(this, 2));
        recommendList.setLayoutManager(layoutManager);
        recommendAdapter = new TaskFinishedRecommendAdapter(this, finishType == 1 ? 1 : 0, true);
        recommendAdapter.hostRef = new QueryClickListener(this, recommendAdapter);
        recommendAdapter.setCallback(new RecommendItemCallbacks(this));
        recommendList.setAdapter(recommendAdapter);
        // Back is ignored while the ad loading view shows; otherwise it is logged and continues.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
        if (taskId != null) {
            new ViewModelProvider(this, new PaintingTaskViewModelFactory(getApplication(), taskId)).get(PaintingTaskViewModel.class)
                    .getPaintingTask().observe(this, this::onPaintingTaskChanged);
        }
    }

    /**
     * The finished task as it loads: the loading view follows it; the first loaded task enables
     * download and share, and its finished picture goes onto the header (LoadFinishImageCoroutine),
     * after which the buttons play in and the daily quest is set up.
     */
    void onPaintingTaskChanged(com.ixvonix.lib.Resource<PaintingTask> result) {
        setLoadingAdVisible(result != null && result.isLoading());
        PaintingTask task = result != null ? result.getData() : null;
        if (task == null || !result.isSuccess() || paintingTask != null) {
            return;
        }
        paintingTask = task;
        for (View view : new View[]{topImageView, detailTextView, bottomImageView, extraTextView}) {
            if (view != null) {
                view.setEnabled(true);
            }
        }
        if (glowImageView != null && (mBillingViewModel.isPurchased() || isPrepared)) {
            glowImageView.setVisibility(View.GONE);
        }
        taskIdList.addAll(task.getExecutedSectionList());
        // The finished picture is made and put on the header, then the screen plays in and the
        // daily quest is set up (ActivityProvider mode 7).
        Intrinsics.launch(CoroutineScopes.create(MainDispatcher.main), null, null, new LoadFinishImageCoroutine(this, new ActivityProvider(this, 7), taskId, null), 3);
    }

    /**
     * The replay of the painting over the picture (RecommendationTimerTask), from the section it
     * stopped at, over about 3.3 s (20 to 100 ms a section); it needs the replay's renderer.
     */
    public void startAnimation(PaintingTask task) {
        if (task == null || coverBitmapHolder == null || isTimerRunning || isFinishing() || isDestroyed()
                || currentIndex >= taskIdList.size()) {
            return;
        }
        isTimerRunning = true;
        long interval = Math.max(20L, Math.min(100L, 3_330L / taskIdList.size()));
        if (coverImageView != null) {
            coverImageView.setImageBitmap(coverBitmapHolder.getBaseBitmap());
        }
        replayTimer = new Timer();
        replayTimer.schedule(new RecommendationTimerTask(this, task), 0L, interval);
    }

    /** The replay stops (its timer let go). */
    public void stopAnimation() {
        isTimerRunning = false;
        if (replayTimer != null) {
            replayTimer.cancel();
            replayTimer.purge();
            replayTimer = null;
        }
    }

    /** A view of the finish header (null before the header is made or when it has none). */
    public View findButtonView(int id) {
        return recommendAdapter != null ? recommendAdapter.findHeaderView(id) : null;
    }

    /** The daily quest of this finish, set up once (recordDailyQuest). */
    public static void initDailyQuest(TaskFinishedWithRecommendListActivity activity) {
        activity.dailyQuestLazy.getValue();
    }

    /**
     * The daily quest: the finished task joins today's finish records (todayRecordsWith), which
     * TodayDoneTasksLoader saves and counts for the quest's reward.
     */
    void recordDailyQuest() {
        new TodayDoneTasksLoader(todayRecordsWith(this, taskId), null, this).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A finish that this screen does not follow (a new user's first day goes to TaskFinishedActivity):
     * it is recorded as here, in today's finish records, which the daily quest counts, and for the
     * colour achievement (18), whose finish screen (when a level is reached) opens before the next
     * screen and shows when that one closes.
     */
    public static void recordFinish(android.app.Activity activity, String taskId) {
        List<TaskFinishRecord> records = todayRecordsWith(activity, taskId);
        Intrinsics.launch(CoroutineScopes.create(MainDispatcher.instance), null, null, new PrefListWriter("prefTodayDoneTask", records, null), 3);
        Achievement achievement = AchievementTypes.getById(18);
        if (achievement != null) {
            achievement.notifyAchieve(activity, taskId,
                    finished -> Achievement.Companion.startAchievementFinish(activity, finished.getAchievementId(), 0), null);
        }
    }

    /**
     * Today's finish records (config_cache/prefTodayDoneTask, where TodayDoneTasksLoader's
     * PrefListWriter keeps them) with the finished task added (a task is recorded once).
     */
    public static List<TaskFinishRecord> todayRecordsWith(android.content.Context context, String taskId) {
        List<TaskFinishRecord> records = new ArrayList<>();
        File file = new File(new File(context.getCacheDir(), "config_cache"), "prefTodayDoneTask");
        try {
            if (file.exists()) {
                List<TaskFinishRecord> stored = new Gson().fromJson(
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), new TaskFinishRecordListType().getType());
                if (stored != null) {
                    records.addAll(stored);
                }
            }
        } catch (Exception e) {
            LogUtils.error("TaskFinishedWithRecommendListActivity", "Fail to read today's finished tasks: " + e.getMessage());
        }
        boolean recorded = false;
        for (TaskFinishRecord record : records) {
            if (taskId.equals(record.getTaskId())) {
                recorded = true;
                break;
            }
        }
        if (!recorded) {
            records.add(new TaskFinishRecord(taskId, "", System.currentTimeMillis()));
        }
        return records;
    }

    /** A recommended task was tapped: it opens (TaskFinishedObserver also opens one chosen before the unlocked list came). */
    public void onTaskClick(PaintingTaskBrief brief) {
        new RecommendUnlockPresenter(this, 1).openTask(brief);
        finish();
    }

    /** The recommend list's item events: a tap on a task opens it; the others ask nothing of this screen. */
    static final class RecommendItemCallbacks implements TaskItemCallbacks {
        final TaskFinishedWithRecommendListActivity activity;

        RecommendItemCallbacks(TaskFinishedWithRecommendListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onHintUsed(int position, PaintingTaskBrief brief) {
            activity.onTaskClick(brief);
        }

        @Override
        public void onPaintingFinished(int[] pixels, PaintingTaskBrief brief, int height, boolean shareReady, Bitmap bitmap,
                boolean includeSourcePath) {
        }

        @Override
        public void onColorSelected(int id, PaintingTaskBrief brief) {
        }

        @Override
        public void onZoom(float scale, float density) {
        }

        @Override
        public void onBriefChanged(PaintingTaskBrief brief, boolean z) {
        }

        @Override
        public void onTouchViews(boolean intercept, View scrollView, View panelView) {
        }

        @Override
        public void onUndo() {
        }

        @Override
        public void onRedo() {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onBriefSelected(PaintingTaskBrief brief) {
        }

        @Override
        public void onPointPicked(PaintingTaskBrief brief, Point light) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The onCreate event waits for the task info; once that has come it runs here, once.
        if (taskInfoReceived && pendingCallback != null) {
            ResultProvider callback = pendingCallback;
            pendingCallback = null;
            callback.invoke();
        }
        if (deferredFinishCount != 0) {
            deferredFinishCount = 0;
            Achievement.Companion.startAchievementFinish(this, pendingLevel, ACHIEVEMENT_FINISH_REQUEST);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /** Back from the share (request 112): the shared picture counts toward the sharing achievement (2). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && Utils.sharedTaskId != null) {
            notifyAchievement(2, Utils.sharedTaskId, true);
        }
    }

    @Override
    public void onDestroy() {
        stopAnimation();
        if (videoAdManager != null) {
            videoAdManager.release();
        }
        if (bannerAdManager != null) {
            bannerAdManager.release();
        }
        super.onDestroy();
    }

    /**
     * The finish header's buttons (ActivityClickListener kinds): 5 Continue, through the continue
     * interstitial when it is due and loaded; 6 close; 10 and 11 download; 1 and 2 share; 13 the
     * watermark. The header of this version has no set-as-wallpaper, video or diamond buttons.
     */
    public void onHeaderClick(int kind) {
        switch (kind) {
            case 5:
                if (continueAdManager.frequency.needToShowAd(true) && continueAdManager.isLoaded()) {
                    continueAdManager.show(this, new ActionRunnable6(1, null, this));
                } else {
                    openNextScreen();
                }
                break;
            case 6:
                finish();
                break;
            case 10:
            case 11:
                // The download interstitial, when due and loaded, shows before the picture is saved.
                if (downloadAdManager.frequency.needToShowAd(true) && downloadAdManager.isLoaded()) {
                    pendingAction = () -> {
                        saveImage();
                        return Unit.INSTANCE;
                    };
                    shouldCheckAd = true;
                    downloadAdManager.show(this, new ActivityAdCallback(this, 0));
                } else {
                    saveImage();
                }
                break;
            case 1:
            case 2:
                shareImage();
                break;
            case 13:
                // The watermark goes for a watched rewarded ad (ActivityAdCallback kinds 3 and 2).
                AnalyticsLogger.logEvent("WaterMark_CloseButton_click");
                setLoadingAdVisible(true);
                shareAdManager.load(this, new ActivityAdCallback(this, 3));
                break;
            default:
                break;
        }
    }

    /** After the finish ad: an achievement finished meanwhile opens now. */
    public void showPostRewards() {
        if (deferredFinishCount != 0 && resumed) {
            deferredFinishCount = 0;
            Achievement.Companion.startAchievementFinish(this, pendingLevel, ACHIEVEMENT_FINISH_REQUEST);
        }
    }

    /** The screen after this one: Continue (as the back button) leaves it. */
    public void openNextScreen() {
        continueAfterRate();
    }

    /** A video of an earlier finish, left in its file, goes before a new one can be made. */
    public void deleteCachedVideo() {
        File video = new File(VideoEncoder.getVideoPath(this));
        if (video.exists()) {
            video.delete();
        }
    }

    /** Before the replay of the painting plays again: it starts from its first section. */
    public void prepareNext() {
        isTimerRunning = false;
        currentIndex = 0;
    }

    /** The finished task's brief is asked for again (its list's key, when known, with it). */
    public void showTasks(String listKey) {
        if (model != null) {
            model.updateTask(taskId, listKey == null ? "" : listKey);
        }
    }

    /** The header's buttons fade in. */
    public void playEntranceAnimation() {
        List<android.animation.Animator> fades = new ArrayList<>();
        for (View view : new View[]{topImageView, detailTextView, bottomImageView, extraTextView, labelTextView}) {
            if (view != null) {
                fades.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fades);
        set.setDuration(600L);
        set.start();
    }

    /** The task's finished picture, mutable, with the watermark when {@code watermark} (run off the main thread). */
    private Bitmap finishedPicture(PaintingTask task, boolean watermark) throws java.io.IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(PaintingTask.Companion.getFinishedImagePath(this, task.getId()), options);
        if (bitmap == null) {
            throw new java.io.IOException("no finished image of " + task.getId());
        }
        if (watermark) {
            WatermarkHelper.addWatermark(this, bitmap);
        }
        return bitmap;
    }

    /** The finished picture saved to the gallery (with the watermark while the screen shows it). */
    public void saveImage() {
        if (paintingTask == null) {
            return;
        }
        PaintingTask task = paintingTask;
        boolean watermark = glowImageView != null && glowImageView.getVisibility() == View.VISIBLE;
        setLoadingAdVisible(true);
        Single.fromCallable(() -> {
            Bitmap bitmap = finishedPicture(task, watermark);
            String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, task.getTitle(), getString(R.string.app_name));
            bitmap.recycle();
            if (url == null) {
                throw new java.io.IOException("the gallery took no image");
            }
            return url;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
            setLoadingAdVisible(false);
            Toast.makeText(this, R.string.toast_message_download_complete, Toast.LENGTH_SHORT).show();
        }, error -> {
            setLoadingAdVisible(false);
            Toast.makeText(this, R.string.toast_message_download_fail, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The finished picture offered to the apps that take images (the file provider's content URI
     * of a copy in the cache, with the watermark while the screen shows it).
     */
    public void shareImage() {
        if (paintingTask == null) {
            return;
        }
        PaintingTask task = paintingTask;
        boolean watermark = glowImageView != null && glowImageView.getVisibility() == View.VISIBLE;
        setLoadingAdVisible(true);
        Single.fromCallable(() -> {
            Bitmap bitmap = finishedPicture(task, watermark);
            File dir = new File(getCacheDir(), "share");
            dir.mkdirs();
            File file = new File(dir, "share.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                bitmap.recycle();
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            setLoadingAdVisible(false);
            Utils.sharedTaskId = task.getId();
            ShareUtils.shareImage(this, file, 112, task.getId(), false);
        }, error -> {
            setLoadingAdVisible(false);
            Toast.makeText(this, R.string.toast_message_share_fail, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Reports the finished task to the achievements of its brief from position on, one at a time:
     * when one reaches a level (its finish screen opens, or waits for the resume) the next is told.
     */
    public static void checkAchievement(TaskFinishedWithRecommendListActivity activity, int position) {
        PaintingTaskBrief brief = activity.taskBrief;
        List<ItemAchievementInfo> list = brief != null ? brief.getAchievementList() : null;
        if (list == null || position >= list.size() || activity.taskId == null) {
            return;
        }
        String key = list.get(position).getAchievementKey();
        Achievement achievement = Achievement.Companion.getByAchievementLabel(key != null ? key : "");
        if (achievement == null) {
            checkAchievement(activity, position + 1);
            return;
        }
        achievement.notifyAchieve(activity, activity.taskId, new TaskFinishedAchievementListener(activity, position + 1), null);
    }

    /** The finished task's preview animation, when its brief has one, plays over the picture. */
    public static void loadAnimation(TaskFinishedWithRecommendListActivity activity, String taskId) {
        if (activity.shimmerLayout != null) {
            activity.shimmerLayout.a();
        }
    }

    /** Events of this screen are named after it; a wallpaper task has its own prefix. */
    public String getEventPrefix() {
        PaintingTaskBrief brief = taskBrief;
        return (brief != null && brief.getTaskType() == PaintingTaskBrief.TASK_TYPE_WALLPAPER) ? "Wallpaper_TaskFinishedActivity" : "TaskFinishedActivity";
    }

    /**
     * Reports the finished task to the achievement with this id. When it completes a target the
     * finish screen opens now if showFinish is set and the activity is resumed; otherwise it is
     * counted and opens on the next resume.
     */
    public void notifyAchievement(int achievementId, String taskId, boolean showFinish) {
        Achievement achievement = AchievementTypes.getById(achievementId);
        if (achievement == null || taskId == null) {
            return;
        }
        achievement.notifyAchieve(this, taskId, finished -> {
            pendingLevel = finished.getAchievementId();
            if (showFinish && resumed) {
                Achievement.Companion.startAchievementFinish(this, finished.getAchievementId(), ACHIEVEMENT_FINISH_REQUEST);
            } else {
                deferredFinishCount++;
            }
        }, null);
    }

    /** Shows or hides the loading view that covers the screen while an ad loads. */
    public void setLoadingAdVisible(boolean visible) {
        if (loadingAdView != null) {
            loadingAdView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Continue (and back): records that Continue was clicked, which the rate dialog waits for,
     * and leaves the screen.
     */
    public void continueAfterRate() {
        if (!Prefs.getBoolean(this, "prefRateUsDialogShowed", false)) {
            Prefs.putBoolean(this, "prefAppContinueClicked", true);
        }
        Bundle bundle = new Bundle();
        bundle.putString("button", "continue");
        AnalyticsLogger.logEvent(bundle, getEventPrefix().concat("_onClick"));
        finish();
    }

    /**
     * The unlock hint for today's finished tasks (null when they are not known). The tree holds
     * no view or rule for it: nothing is shown.
     */
    public static void showUnlockHint(TaskFinishedWithRecommendListActivity activity, List todayRecords) {
    }

    /**
     * Opens the daily quest reward window when today's finished tasks reach a quest level (3, 5
     * or 10, the levels the reward window and the quest panel know) above the level already
     * rewarded today ("prefDailyQuestLevel", which the reward window saves).
     */
    public static void showDailyQuestReward(TaskFinishedWithRecommendListActivity activity, int finishCount) {
        if (finishCount != 3 && finishCount != 5 && finishCount != 10) {
            return;
        }
        if (finishCount <= Prefs.getPreferences().getInt("prefDailyQuestLevel", 0)) {
            return;
        }
        Intent intent = new Intent(activity, DiamondRewardFinishActivity.class);
        intent.putExtra("KEY_LEVEL", finishCount);
        intent.putExtra("KEY_FINISH_COUNT", finishCount);
        activity.startActivity(intent);
    }
}
