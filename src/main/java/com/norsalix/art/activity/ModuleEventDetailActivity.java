/*
 * Shows one event module as a scrolling list of painting tasks and sends taps on to the painting
 * screen. onCreate copies the theme id and styling extras written by Launcher into an
 * EventGroupListAdapter. It then wires a ModuleViewModel that loads the tasks, an
 * AdTicketViewModel whose ticket count feeds the list header, and the swipe-to-refresh and back
 * controls. Opening a task goes through openTask, which the unlock dialog callbacks and
 * onActivityResult reuse. Work that has to wait is held in pendingTask until onActivityResult and
 * in pendingResult until onResume.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.ActivityObserver;
import com.ixvonix.lib.ActivityRefreshListener;
import com.ixvonix.lib.ActivityUtils;
import com.ixvonix.lib.RewardAdHelper;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.EventGroupListAdapter;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.ModelFactory;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.RefreshStateViewModel;
import com.ixvonix.lib.TaskItemDecoration;
import com.ixvonix.lib.ValueTriple;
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

public final class ModuleEventDetailActivity extends BaseActivity {
    //region ViewModels
    public ModuleViewModel model;

    /**
     * Source of the ticket count shown in the list header, and the ticket pool
     * UnlockDialogCallback.onPay falls back to when AppConfig.enableAdTicket is off.
     */
    @Nullable
    public AdTicketViewModel promotionViewModel;

    /**
     * Ticket pool spent by UnlockDialogCallback.onPay when AppConfig.enableAdTicket is set.
     */
    public AdTicketViewModel adTicketViewModel;
    //endregion

    //region Views
    public SwipeRefreshLayout swipeLayout;

    public RecyclerView taskList;

    public LoadingView loadingView;

    public View emptyView;

    /**
     * Shown and hidden through setLoadingAdVisible.
     */
    public LoadingView loadingAdView;

    @Nullable
    public ImageView visibleBitmapView;

    @Nullable
    public View notHighlightArea;

    /**
     * Built in onCreate; TaskCountObserver writes the ticket count into it and rebinds its first
     * row.
     */
    public EventGroupListAdapter eventGroupListAdapter;
    //endregion

    //region fields
    public boolean hasLoaded;

    /**
     * True between onResume and onPause.
     */
    public boolean resumed;

    /**
     * While set, onResume reloads the tasks each time the screen comes back.
     */
    public boolean needsRefresh;

    @Nullable
    public CountDownTimer countDownTimer;

    @Nullable
    public PaintingTaskBrief pendingTask;

    @Nullable
    public ValueTriple<String, String, Integer> pendingResult;

    public static final int REQUEST_CODE_PLACEHOLDER = 0;

    /**
     * Checked in onActivityResult; UnlockDialogCallback.onUnlockAll starts the promotion screen
     * with the same value, 104.
     */
    private static final int REQUEST_CODE_PROMOTION = 104;

    @NotNull
    public final LinkedHashSet<String> processingTaskIds = new LinkedHashSet<>();
    @NotNull
    public String pendingSource = "";

    public ModuleEventDetailActivity() {}

    //region TaskItemListener2
    @NotNull
    public final TaskItemListener2 listener = new TaskItemListener2(this);
    //endregion

    //region TaskItemListener
    @NotNull
    public TaskItemListener itemListener = new TaskItemListener(this);
    //endregion

    public static final void setLoadingAdVisible(ModuleEventDetailActivity activity, boolean visible) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        activity.loadingAdView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void openTask(@NotNull PaintingTaskBrief task) {
        // A task whose id is already in processingTaskIds is only logged and skipped, so repeated
        // taps or callbacks don't start it a second time.
        if (processingTaskIds.contains(task.getId())) {
            LogUtils.log("ModuleEventDetailActivity", "Task " + task.getId() + " is in processing.");
            return;
        }
        // Records the open in the view model before the jigsaw check and the launch.
        ModuleViewModel.markTaskOpened(model, task.getId());
        // Jigsaw tasks must not reach here, as in ModuleDetailActivity and ThemeDetailActivity.
        if (task.isJigsaw()) {
            throw new RuntimeException("Should not be here");
        }
        // Started with the source tag "module_detail" through startActivityWithAdDetection.
        startActivityWithAdDetection(this, PaintingTaskActivity.PaintingTaskIntentFactory.createIntent(this, task, "module_detail"));
    }

    public final void showContent(final boolean refreshEnabled) {
        // Swaps the loading or empty state for the list and stops the refresh spinner;
        // refreshEnabled decides whether swipe-to-refresh stays available.
        taskList.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(refreshEnabled);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the promotion screen opens the task; a cancelled result
        // leaves pendingTask set.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PROMOTION) {
            final PaintingTaskBrief task = pendingTask;
            if (task == null) return;
            // Cleared before opening, so a repeated result can't open the same task twice.
            pendingTask = null;
            openTask(task);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        String themeId = getIntent().getStringExtra("extra_module_theme_id");
        // Without a theme id the method stops right after super.onCreate: no layout is set and no
        // views, adapter or view models are created.
        if (themeId == null) {
            return;
        }
        setContentView(R.layout.activity_module_event_detail);
        taskList = (RecyclerView) findViewById(R.id.task_list);

        EventGroupListAdapter adapter = new EventGroupListAdapter(this);
        adapter.listener = listener;
        String headerGif = getIntent().getStringExtra("extra_header_gif");
        // The animated header takes priority: if extra_header_gif is present it is used, otherwise
        // extra_header_image, which may itself be null.
        adapter.headerImage = headerGif == null ? getIntent().getStringExtra("extra_header_image") : headerGif;
        String partTextColor = getIntent().getStringExtra("extra_part_text_color");
        String partBgColor = getIntent().getStringExtra("extra_part_bg_color");
        String titleTextColor = getIntent().getStringExtra("extra_title_text_color");
        String subtitleTextColor = getIntent().getStringExtra("extra_subtitle_text_color");
        adapter.partTextColor = partTextColor;
        adapter.partBgColor = partBgColor;
        adapter.titleTextColor = titleTextColor;
        adapter.subtitleTextColor = subtitleTextColor;
        String footerImage = getIntent().getStringExtra("extra_footer_image");
        String giftImage = getIntent().getStringExtra("extra_gift_image");
        adapter.footerImage = footerImage;
        adapter.giftImage = giftImage;
        eventGroupListAdapter = adapter;

        // A GridLayoutManager with a span count of 1 lays items out as a single column; it is held
        // through its LinearLayoutManager parent type.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // Vertical, so the one-column grid scrolls as a plain vertical list.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(layoutManager);
        taskList.setAdapter(eventGroupListAdapter);
        taskList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        taskList.addItemDecoration(new TaskItemDecoration());

        // The factory is keyed by the theme id, so the view model serves this module's tasks, and
        // loadTasks(true) starts the first load at once.
        ModelFactory modelFactory = new ModelFactory(getApplication(), themeId, -1);
        (model = new ViewModelProvider(this, modelFactory).get(ModuleViewModel.class)).loadTasks(true);
        ((MutableLiveData) model.themeData.getValue()).observe(this, new ActivityObserver(this, 3));

        AdTicketViewModelFactory promotionFactory = new AdTicketViewModelFactory(getApplication());
        // Ticket count is observed only when the view model exposes it; TaskCountObserver, wrapped
        // in ObserverAdapter, copies each value into the list header.
        LiveData countData = (promotionViewModel = new ViewModelProvider(this, promotionFactory).get(AdTicketViewModel.class)).ticketCount;
        if (countData != null) {
            TaskCountObserver countObserver = new TaskCountObserver(this);
            countData.observe(this, new ObserverAdapter(countObserver));
        }

        AdTicketViewModelFactory ticketFactory = new AdTicketViewModelFactory(getApplication());
        // Same class, default key and owner as promotionViewModel, so ViewModelProvider returns
        // the instance created above and both fields refer to one AdTicketViewModel.
        adTicketViewModel = new ViewModelProvider(this, ticketFactory).get(AdTicketViewModel.class);
        // RefreshStateViewModel comes from the default factory; its state changes reach the
        // activity through an ActivityObserver.
        new ViewModelProvider(this).get(RefreshStateViewModel.class).state.observe(this, new ActivityObserver(this, 4));

        ((AppCompatImageView) findViewById(R.id.iv_back)).setOnClickListener(new ActivityClickListener(this, 11));
        loadingView = (LoadingView) findViewById(R.id.loading);
        emptyView = findViewById(R.id.empty);
        loadingAdView = (LoadingView) findViewById(R.id.loading_ad);
        visibleBitmapView = (ImageView) findViewById(R.id.iv_visible_bitmap);
        notHighlightArea = findViewById(R.id.not_highlight_area);
        ItemClickCollectView collectView = (ItemClickCollectView) findViewById(R.id.collect_view);
        (swipeLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout))
                .setOnRefreshListener(new ActivityRefreshListener(this, 19));
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        String backgroundImage = getIntent().getStringExtra("extra_background_image");
        // The background is fetched only while the activity is alive; Glide.with(this) binds the
        // request to this activity's lifecycle.
        if (backgroundImage != null && ActivityUtils.isAlive(this)) {
            Glide.with(this).asBitmap().load(backgroundImage).into(new CustomTarget<Bitmap>() {
                @Override
                public final void onResourceReady(@NotNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The decoded bitmap becomes the refresh layout's background, and
                    // onLoadCleared leaves it in place.
                    swipeLayout.setBackground(new BitmapDrawable(ModuleEventDetailActivity.this.getResources(), bitmap));
                }

                @Override
                public final void onLoadCleared(@Nullable Drawable drawable) {}
            });
        }

        // The "continue" reward ad is preloaded only when the remote config flag enables it.
        if (FirebaseRemoteConfigManager.Companion.getInstance(this).isContinueAdEnabled()) {
            RewardAdHelper.load(this, "continue", false, 12);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so its callbacks stop once the activity is destroyed.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // Reloads on every resume while needsRefresh stays set; this method never clears it.
        if (needsRefresh) {
            model.loadTasks(true);
        }
        ValueTriple<String, String, Integer> result = pendingResult;
        // Starting the finish screen from onResume means it opens while this activity is in front;
        // the result and source are then reset so it opens only once.
        if (result != null) {
            startActivityWithAdDetection(this,
                    ModuleEventFinishActivity.IntentFactory.createIntent(this, result.first, result.second, result.third.intValue(), pendingSource));
            pendingResult = null;
            pendingSource = "";
        }
    }

    /**
     * Logs a fixed tag line and drops a null intent; otherwise BrandSafetyUtils.detectAdClick sees
     * the intent before it is started.
     */
    public static void startActivityWithAdDetection(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to DetectTouchUtils before normal dispatch, and the result from
        // super is returned unchanged.
        DetectTouchUtils.activityOnTouch("bolts", event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Builds the intent onCreate reads: the task's id becomes the theme id, pic1 and pic1Gif the
     * header, pic2 the background, pic3 the footer and pic4 the gift image, and colorNum1 to
     * colorNum4 the part text, part background, title and subtitle colors.
     */
    public static final class Launcher {
        @NotNull
        public static Intent createIntent(@NotNull FragmentActivity context, @NotNull PaintingTaskBrief task,
                @NotNull String moduleKey) {
            Intent intent = new Intent(context, ModuleEventDetailActivity.class);
            intent.putExtra("extra_module_id", moduleKey);
            intent.putExtra("extra_module_title", task.getTitle());
            intent.putExtra("extra_module_theme_id", task.getId());
            intent.putExtra("extra_header_image", task.getPic1());
            intent.putExtra("extra_header_gif", task.getPic1Gif());
            intent.putExtra("extra_background_image", task.getPic2());
            intent.putExtra("extra_footer_image", task.getPic3());
            intent.putExtra("extra_gift_image", task.getPic4());
            intent.putExtra("extra_part_text_color", task.getColorNum1());
            intent.putExtra("extra_part_bg_color", task.getColorNum2());
            intent.putExtra("extra_title_text_color", task.getColorNum3());
            intent.putExtra("extra_subtitle_text_color", task.getColorNum4());
            return intent;
        }
    }
}
