package com.norsalix.art.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.AdSpaceConfig;
import com.ixvonix.lib.AdSpaceConfigSupplier;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AchievementTypes;
import com.ixvonix.lib.ActivityCallback;
import com.ixvonix.lib.BackPressCallback;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ChangeObserver;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.LogTaskFinishedEventAction;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.PaintingTaskListModel;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RecommendUnlockPresenter;
import com.ixvonix.lib.ResultProvider;
import com.ixvonix.lib.SwitchingObserver;
import com.ixvonix.lib.TaskBriefModel;
import com.ixvonix.lib.TaskFinishRecordListType;
import com.ixvonix.lib.TaskFinishedObserver;
import com.ixvonix.lib.TaskItemCallbacks;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.TodayDoneTasksLoader;
import com.ixvonix.lib.UnlockTaskViewModel;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.TaskFinishRecord;
import com.norsalix.art.view.LoadingView;
import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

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

    /** Tasks unlocked on this screen, so a second tap starts them without asking again. */
    public ArrayList<UnlockTaskInfo> unlockedTasks = new ArrayList<>();
    public boolean isUnlockChecked;
    public boolean isFirstPainting;
    public boolean isPrepared;

    public View contentView;
    /** The recommended tasks (TaskFinishedObserver kind 2 hands it the content server's list). */
    public TaskListAdapter recommendAdapter;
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

        FrameLayout root = new FrameLayout(this);
        // The recommended tasks, two a row; a tap opens one.
        recommendList = new RecyclerView(this);
        recommendList.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new TaskListAdapter(getApplicationContext(), false, true, true, true, true, 2, false, 0, this,
                false, null, false);
        recommendAdapter.setCallback(new RecommendItemCallbacks(this));
        recommendList.setAdapter(recommendAdapter);
        root.addView(recommendList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loadingAdView = new LoadingView(this, null);
        loadingAdView.setVisibility(View.GONE);
        root.addView(loadingAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        contentView = root;
        // Back is ignored while the ad loading view shows; otherwise it is logged and continues.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));

        if (taskId != null) {
            PaintingTaskListModel.loadRecommendList(taskId).observe(this, new TaskFinishedObserver(this, 2));
            // The finished task's brief (SwitchingObserver kind 8) and its row (ChangeObserver
            // mode 3, which reports the finish to the achievements).
            TaskBriefModel.show(this, taskId).taskBrief.observe(this, new SwitchingObserver(this, taskId, null));
            LiveData taskInfo = DaoProvider.get().getFileDao().getTaskLiveData(taskId);
            taskInfo.observe(this, new ChangeObserver(taskInfo, this, taskId, null));
            initDailyQuest();
        }
    }

    /**
     * The daily quest: the finished task joins today's finish records (config_cache/prefTodayDoneTask,
     * where TodayDoneTasksLoader's PrefListWriter keeps them; a task is recorded once), which
     * TodayDoneTasksLoader counts for the quest's reward.
     */
    public void initDailyQuest() {
        List<TaskFinishRecord> records = new ArrayList<>();
        File file = new File(new File(getCacheDir(), "config_cache"), "prefTodayDoneTask");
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
        new TodayDoneTasksLoader(records, null, this).invokeSuspend(Unit.INSTANCE);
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

    @Override
    public void onDestroy() {
        if (videoAdManager != null) {
            videoAdManager.release();
        }
        if (bannerAdManager != null) {
            bannerAdManager.release();
        }
        super.onDestroy();
    }

    /** Events of this screen are named after it; a wallpaper task has its own prefix. */
    public String getEventPrefix() {
        PaintingTaskBrief brief = taskBrief;
        return (brief != null && brief.getTaskType() == 1) ? "Wallpaper_TaskFinishedActivity" : "TaskFinishedActivity";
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
