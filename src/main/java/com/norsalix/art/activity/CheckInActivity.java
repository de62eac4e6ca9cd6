/*
 * Shows a grid of festival painting tasks and connects them to check-in rewards. onCreate builds
 * three view models, then a FestivalAdapter. Its adapterListener, a CheckInFestivalListener, opens
 * reward dialogs. Its task listener shows a detail dialog for finished tasks and launches painting
 * for any other task. Two LiveData observers feed the adapter: the task list replaces its tasks,
 * and server data sets the static FestivalCalendar.currentDate and forces a full rebind. isResumed
 * and tracker.enabled follow onResume and onPause, and the reward notification view is driven by
 * showRewardNotify and hideRewardRunnable.
 */
package com.norsalix.art.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.EventReporter;
import com.ixvonix.lib.GridSpanSizeLookup;
import kotlin.jvm.functions.Function1;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.HintRewardViewModelFactory;
import com.ixvonix.lib.PaintingLauncher;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.RewardLoader;
import com.ixvonix.lib.RewardLoaders;
import com.ixvonix.lib.ServerDataViewModel;
import com.ixvonix.lib.ServerDataViewModelFactory;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.DailyTaskViewModel;
import com.ixvonix.lib.DailyTaskViewModelFactory;
import kotlin.Unit;
import com.ixvonix.lib.PaintingTaskDetailFragment;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckInActivity extends BaseActivity {
    /**
     * The reward callbacks add hints through this view model, which is why it is public.
     */
    public HintRewardViewModel hintViewModel;
    public DailyTaskViewModel model;
    public ServerDataViewModel serverDataViewModel;

    // views
    public AppCompatImageView backButton;
    public RecyclerView festivalListView;
    public FestivalAdapter festivalAdapter;
    public RewardNotifyView rewardNotifyView;
    public LoadingView loadingView;

    @NotNull
    public final RewardLoader tracker = RewardLoaders.create();
    /**
     * True only between onResume and onPause. onTaskClick checks it so that no detail dialog is
     * shown through the fragment manager while the activity is paused.
     */
    public boolean isResumed;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured by the task listener and by CheckInFestivalListener, which both show dialogs
        // through it.
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_check_in);
        // A provider owned by this activity returns the existing view model after a configuration
        // change, so each factory only builds an instance the first time.
        model = new ViewModelProvider(this,
                new DailyTaskViewModelFactory(getApplication(), "B_yOaagLcc", 4)).get(DailyTaskViewModel.class);
        hintViewModel = new ViewModelProvider(this,
                new HintRewardViewModelFactory(getApplication())).get(HintRewardViewModel.class);
        serverDataViewModel = new ViewModelProvider(this,
                new ServerDataViewModelFactory(getApplication())).get(ServerDataViewModel.class);

        // init views
        backButton = findViewById(R.id.iv_back);
        festivalListView = findViewById(R.id.rv_festival_list);
        rewardNotifyView = findViewById(R.id.reward_notify);
        loadingView = findViewById(R.id.loading_view);

        backButton.setOnClickListener(v -> finish());

        // Tablets get four columns and phones get two. GridSpanSizeLookup receives the same count
        // so its span sizes agree with the layout manager.
        final int spanCount = DeviceUtils.isTablet(this) ? 4 : 2;
        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(festivalListView, spanCount));

        festivalAdapter = new FestivalAdapter(this);
        // The activity is passed twice, once as host and once as the activity the listener uses
        // for loading and for the callbacks.
        festivalAdapter.adapterListener =
                new CheckInFestivalListener(festivalAdapter, supportFragmentManager, this,this);
        festivalAdapter.taskItemListener = new TaskListAdapter.TaskItemListener() {
            @Override public void onHeaderClick() { }

            @Override
            public void onTaskClick(final int pos, @NotNull final PaintingTaskBrief item) {
                // Done tasks open a non-cancelable detail dialog, and every other status starts
                // painting. For example, tapping a Done task while the activity is paused does
                // nothing.
                if(item.getExecuteStatus() == ExecuteStatus.Done) {
                    // The task id is handed to the dialog as its date string.
                    final String dateStr = item.getId();
                    if(isResumed) {
                        final PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(
                                item, dateStr);
                        dialog.setCancelable(false);
                        dialog.show(supportFragmentManager, "task_detail_dialog");
                    }
                } else {
                    startPaintingTask(CheckInActivity.this, item);
                }
            }

            @Override public void onTaskLongClick(@NotNull final PaintingTaskBrief task) { }

            @Override
            public void onTaskBound(final int pos, @NotNull final PaintingTaskBrief item) { }

            @Override
            public void onTaskClickAt(@NotNull final Point startPoint,
                          @NotNull final PaintingTaskBrief item) {
                // Only this callback delegates to the interface's default behaviour; the others
                // ignore their events.
                TaskListAdapter.TaskItemListener.Defaults.onTaskClickAt(item, startPoint);
            }

            @Override
            public void onTaskStateChanged(@NotNull final PaintingTaskBrief task,
                          final boolean success) { }

            @Override
            public void onLoadMore() {}

            @Override
            public void onListRefresh() {}

            @Override
            public void onItemAnimation(final boolean success, @Nullable final View animView,
                           @Nullable final View animTarget) {}

            @Override
            public void onListScrolled(final float dx, final float dy) {}

            @Override
            public void onTaskPreviewShown(@NotNull final int[] location,
                          @NotNull final PaintingTaskBrief task, final int num,
                          final boolean showTitle, @NotNull final Bitmap bitmap,
                          final boolean showTaskTitleInGallery) {}

            @Override
            public void onEmptyViewClick() {}

            @Override
            public void onFooterClick() {}
        };

        festivalListView.setLayoutManager(layoutManager);
        final TaskListAdapter adapter = festivalAdapter;
        final Resources resources = festivalListView.getResources();
        // The adapter builds its own item decoration from the list's resources.
        festivalListView.addItemDecoration(adapter.createItemDecoration(resources));
        festivalListView.setAdapter(festivalAdapter);

        model.getTaskList().observe(this, new FunctionObserver(new Function1<Resource<List<PaintingTaskBrief>>, Unit>() {
            @Override
            public Unit invoke(final Resource<List<PaintingTaskBrief>> result) {
                // A result that is not a success, or a success with null data, leaves the
                // adapter's current list unchanged.
                if(result.isSuccess()) {
                    final List<PaintingTaskBrief> list = result.data;
                    if(list != null) {
                        festivalAdapter.setTaskList(list);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // getValue() on the lazy field supplies the LiveData to observe.
        serverDataViewModel.serverDataLazy.getValue().observe(this, new FunctionObserver(new Function1<Resource<ServerData>, Unit>() {
            @Override
            public Unit invoke(final Resource<ServerData> result) {
                if(result.isSuccess()) {
                    final ServerData data = result.data;
                    if(data != null) {
                        // currentDate is static and shared by every reader of FestivalCalendar.
                        // Every row is rebound because only the date changed, not the list.
                        FestivalCalendar.currentDate = data.getDate();
                        festivalAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }));

        tracker.load(this, null);
        EventReporter.instance.logEvent("CheckinEvent_onCreate");
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Releases the loader that was created with the activity.
        tracker.release();
    }

    @Override public final void onPause() {
        super.onPause();
        isResumed = false;
        tracker.enabled = false;
    }

    @Override public final void onResume() {
        super.onResume();
        isResumed = true;
        tracker.enabled = true;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public static final int DEFAULT_INDEX = 0;

    /**
     * Static so that the reward callbacks can also launch painting.
     * AppConfig.usePaintingLauncher() chooses between the launcher, which takes only the task id,
     * and an explicit PaintingTaskActivity intent. Both paths tag the source as festival.
     */
    public static void startPaintingTask(@NotNull final CheckInActivity activity,
                                         @NotNull final PaintingTaskBrief task) {
        if(AppConfig.usePaintingLauncher()) {
            PaintingLauncher.launch(activity, task.getId(), "festival");
        } else {
            final Intent intent =
                    PaintingTaskActivity.PaintingTaskIntentFactory.createIntent(activity, task, "festival");
            startActivityWithBrandSafety(activity, intent);
        }
    }

    @NotNull
    public final Runnable hideRewardRunnable = new Runnable() {
        @Override
        public void run() {
            final RewardNotifyView rewardNotifyView = CheckInActivity.this.rewardNotifyView;
            if(rewardNotifyView.getWidth() == 0) {
                rewardNotifyView.setVisibility(View.GONE);
            } else {
                final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rewardNotifyView,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f));
                animator.setRepeatCount(0);
                animator.setDuration(500);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new HideRewardAnimatorListener(CheckInActivity.this));
                animator.start();
            }
        }
    };

    /**
     * Alpha, translation and scale are reset before each display, so a previous fade cannot leave
     * the view invisible or displaced. The method then sets the count and queues the hide.
     */
    public static void showRewardNotify(final CheckInActivity activity, final int reward) {
        final RewardNotifyView rewardNotifyView = activity.rewardNotifyView;
        rewardNotifyView.setVisibility(View.VISIBLE);
        rewardNotifyView.setAlpha(1f);
        rewardNotifyView.setTranslationX(0f);
        rewardNotifyView.setTranslationY(0f);
        rewardNotifyView.setScaleX(1f);
        rewardNotifyView.setScaleY(1f);
        rewardNotifyView.setNotifyCount(reward);
        rewardNotifyView.playFlashThen(activity.hideRewardRunnable);
    }

    /**
     * Returns silently on a null intent. Otherwise the intent is passed to
     * BrandSafetyUtils.detectAdClick and then started from the given context.
     */
    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("bolts", event);
        return super.dispatchTouchEvent(event);
    }
}
