/*
 * Shows a prompt after a module event task that offers to start the next painting task. onCreate
 * needs both the module key and the next task id from the intent. It puts the group progress in
 * the subtitle and asks a task-brief view model for the next task; that model's observer, through
 * CaseDispatcher, is what fills paintingTask. A click on the color-next view calls
 * openPaintingTask, which updates the task's state, opens PaintingTaskActivity with the loaded
 * brief or a bare one, and closes this screen. The ad space belongs to this activity and is told
 * of each destroy, pause and resume.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AdSpaceConfig;
import com.ixvonix.lib.AdUnitCatalog;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.CaseDispatcher;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.TaskBriefModel;
import com.ixvonix.lib.TaskBriefModelFactory;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class ModuleEventColorNextActivity extends BaseActivity {

    /**
     * A new ad space for each activity instance; onCreate loads it and the lifecycle callbacks
     * below pass destroy, pause and resume on to it.
     */
    public final AdSpaceConfig adManager = AdUnitCatalog.newAdSpace();

    public PaintingTaskBrief paintingTask;

    public AppCompatTextView titleView;
    public AppCompatTextView subtitleView;
    public AppCompatImageView previewImage;
    public AppCompatTextView colorNextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String themeKey = getIntent().getStringExtra("extra_module_key");
        String cardName = getIntent().getStringExtra("extra_next_task_id");
        // Both extras are required; without either one the screen closes before any layout is set,
        // so the code after this can treat themeKey and cardName as non-null.
        if (themeKey == null || cardName == null) {
            finish();
            return;
        }
        setContentView(LayoutIds.activity_module_event_color_next);
        // Views initialization
        titleView = findViewById(ViewIds2.tv_title);
        subtitleView = findViewById(ViewIds2.tv_subtitle);
        previewImage = findViewById(ViewIds2.iv_preview);
        colorNextView = findViewById(ViewIds2.tv_color_next);
        LoadingView loadingView = findViewById(ViewIds2.loading);

        boolean debug = BuildFlags.isDebug;
        List list = ThemeDetailActivity.adLocations;

        titleView.setTextColor(Color.BLACK);
        subtitleView.setTextColor(Color.parseColor("#99000000"));
        colorNextView.setOnClickListener(view -> {
            openPaintingTask(cardName);
        });
        View closeView = findViewById(ViewIds2.iv_close);
        if (closeView != null) {
            closeView.setOnClickListener(v -> finish());
        }
        // Get group info
        getIntent().getStringExtra("extra_group_name");
        // Defaults of 1 finished out of 6 apply when the extras are absent, so with neither extra
        // the subtitle format gets the arguments 1 and 6.
        int groupFinishCount = getIntent().getIntExtra("extra_group_finish_count", 1);
        int groupTaskCount = getIntent().getIntExtra("extra_group_task_count", 6);

        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(getString(StringResources.module_event_color_next_subtitle, groupFinishCount, groupTaskCount));
        String nextCardName = getIntent().getStringExtra("extra_next_task_id");
        // This reads the same extra as cardName, which already passed the null check, so the
        // branch runs whenever onCreate gets this far.
        if (nextCardName != null) {
            TaskBriefModelFactory factory = new TaskBriefModelFactory(getApplication(), nextCardName);
            TaskBriefModel vm = new ViewModelProvider(this, factory).get(TaskBriefModel.class);
            // The observer fills the task brief and its preview once loaded; until then paintingTask
            // stays null and a click uses a bare brief built from the id.
            vm.taskBrief.observe(this, brief -> new CaseDispatcher(21, this, nextCardName).invoke(brief));
        }
        adManager.load(this, null);
        Analytics.logEvent("themeKey", themeKey, "cardName", cardName, "Theme_Guide_onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adManager.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.notifyResumed(this);
    }

    /**
     * Starts the painting screen for taskId with the source label "module" and then finishes this
     * one. The module key is read again from the intent and becomes an empty string when missing
     * before the task state is updated.
     */
    public final void openPaintingTask(String taskId) {
        boolean debug = BuildFlags.isDebug;
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        if (moduleKey == null) {
            moduleKey = "";
        }
        // Runs before either launch, so the state is updated whichever brief is used.
        PaintingTaskManager.updateTaskState(taskId, moduleKey, true, false);
        PaintingTaskBrief paintingTask = this.paintingTask;
        if (paintingTask != null) {
            int defaultInt = PaintingTaskActivity.DEFAULT_INT;
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, PaintingTaskActivity.Companion.createIntent(this, paintingTask, "module"));
            finish();
        } else {
            int defaultInt = PaintingTaskActivity.DEFAULT_INT;
            // Fallback brief carrying only the task id; every other field keeps its default.
            PaintingTaskBrief brief = new PaintingTaskBrief();
            brief.setId(taskId);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, PaintingTaskActivity.Companion.createIntent(this, brief, "module"));
            finish();
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is dropped silently instead of being
     * passed to startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    public static final int initialValue = 0;
}
