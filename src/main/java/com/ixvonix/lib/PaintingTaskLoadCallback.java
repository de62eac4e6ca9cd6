/*
 * Handles the load result of a painting task for PaintingTaskActivity, given the activity and the
 * task id. onSuccess applies the loaded brief: it stores its gray value and music url, inflates a
 * music button when music is set and enabled, and either starts the player or shows a paused icon
 * according to misc_prefs. onResult clears the busy state and either opens the next screen and
 * finishes, or runs the timeout runnable and posts a PreviewPostRunnable two seconds later. In
 * both cases it then counts a finish for the task. onError reports a non-fatal error that names
 * the task id.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewStub;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.view.PlayMusicButtonView;

import io.reactivex.disposables.Disposable;

public final class PaintingTaskLoadCallback implements ShareListener, ResultListener {
    public final PaintingTaskActivity activity;
    public final String taskId;

    public PaintingTaskLoadCallback(PaintingTaskActivity paintingTaskActivity, String str) {
        this.activity = paintingTaskActivity;
        this.taskId = str;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Only the task id goes into the report. The throwable passed in is not forwarded.
        PaintingTaskManager.reportNonFatal(new RuntimeException("PaintingTaskActivity, task is null: ".concat(this.taskId)));
    }

    @Override
    public void onResult(boolean z) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        paintingTaskActivity.busy = false;
        PaintingTaskActivity.updateLoadingState(paintingTaskActivity);
        String str = this.taskId;
        AdSpaceConfig adSpaceConfig = paintingTaskActivity.groupAd;
        // The activity proceeds at once when no ad is due or the group ad is already loaded. If an
        // ad is due but not loaded, it takes the delayed branch instead.
        if (!adSpaceConfig.frequency.needToShowAd(false) || adSpaceConfig.isLoaded()) {
            // Normal tasks open the next screen in mode 0 and every other task type opens it in
            // mode 1. The activity then finishes.
            if (paintingTaskActivity.getTaskType(str) == PaintingTaskBrief.TASK_TYPE_NORMAL) {
                paintingTaskActivity.startNextActivity(0, str);
            } else {
                paintingTaskActivity.startNextActivity(1, str);
            }
            paintingTaskActivity.finish();
        } else {
            // On this branch the activity is not finished here. The posted runnable runs 2000 ms
            // later on the activity's handler.
            paintingTaskActivity.timeoutRunnable.run();
            paintingTaskActivity.handler.postDelayed(new PreviewPostRunnable(8, paintingTaskActivity, str), 2000L);
        }
        Intrinsics.checkNotNullParameter(str, "taskId");
        EventReport eventReport = AnalyticsHolder.emptyReport;
        // The finish count is updated on both branches, whether the screen opened now or was
        // delayed. An existing entry is incremented; otherwise a new entry is stored for the task
        // id.
        ReportEventItem reportEventItem = (ReportEventItem) eventReport.getEvents().get(str);
        if (reportEventItem != null) {
            reportEventItem.setFinish(reportEventItem.getFinish() + 1);
        } else {
            eventReport.getEvents().put(str, new ReportEventItem(0, 0, 0, 1, 0));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        PaintingTaskActivity paintingTaskActivity = this.activity;
        paintingTaskActivity.retryCount = paintingTaskBrief.getShowGray();
        String music = paintingTaskBrief.getMusic();
        paintingTaskActivity.musicUrl = music;
        // The button appears only for a non-blank url while music is enabled. A null url stops the
        // check before isBlank is called.
        if (music != null && !StringUtils.isBlank(music) && PictureQueries.isMusicEnabled()) {
            ViewStub viewStub = paintingTaskActivity.stubPlayMusic;
            PlayMusicButtonView playMusicButtonView = null;
            // A ViewStub can be inflated only once, so this branch expects a single successful
            // load per activity.
            if (viewStub == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubPlayMusic");
                throw null;
            }
            View inflate = viewStub.inflate();
            // If the stub inflates some other view, the field stays null and the two null checks
            // below skip the button setup.
            if (inflate instanceof PlayMusicButtonView) {
                playMusicButtonView = (PlayMusicButtonView) inflate;
            }
            paintingTaskActivity.playMusicButtonView = playMusicButtonView;
            if (playMusicButtonView != null) {
                playMusicButtonView.setVisibility(View.VISIBLE);
            }
            PlayMusicButtonView buttonView = paintingTaskActivity.playMusicButtonView;
            if (buttonView != null) {
                buttonView.setButtonOnClickListener(new PaintingTaskClickListener(paintingTaskActivity, 6));
            }
        }
        String music2 = paintingTaskBrief.getMusic();
        // This check does not consult isMusicEnabled, so the player can be started even when no
        // button was inflated.
        if (!(music2 == null || StringUtils.isBlank(music2))) {
            SharedPreferences sharedPreferences = paintingTaskActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // A missing preference defaults to true, so playback starts unless the user has turned
            // it off.
            if (sharedPreferences.getBoolean("prefPlayPaintingMusic", true)) {
                paintingTaskActivity.initMusicPlayer();
                // Returning here skips the paused-icon setup below, which only applies when
                // autoplay is off.
                return;
            }
            PlayMusicButtonView playMusicButtonView2 = paintingTaskActivity.playMusicButtonView;
            if (playMusicButtonView2 != null) {
                // When autoplay is off, the button shows the suspended icon and its loading
                // progress is hidden.
                playMusicButtonView2.playIconView.setImageResource(ResourceIds.ic_music_suspend);
                playMusicButtonView2.loadingProgress.setVisibility(View.GONE);
            }
        }
    }
}
