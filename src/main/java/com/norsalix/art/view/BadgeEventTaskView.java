/*
 * Compound view that shows one painting task inside a badge event: a remote border image over a
 * preview image, with a loading view while the preview is fetched. setBadgeEvent supplies the
 * border from the event info, and setTask chooses which preview to show from the task's execute
 * status, either a local in-progress file or a remote preview URL. Both paths clear the image,
 * show the loading view and post a preview task onto the image view's message queue to do the
 * actual load.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.BadgePreviewTask;
import com.ixvonix.lib.BadgeProgressPreviewTask;
import com.ixvonix.lib.ContextChecks;
import com.ixvonix.lib.FileChecks;
import com.ixvonix.lib.RemoteImageLoader;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BadgeEventTaskView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    @NotNull
    public AppCompatImageView previewImage;
    @NotNull
    public View borderView;
    @NotNull
    public ItemLoadingView loadingView;
    @Nullable
    public BadgeEventInfo eventInfo;
    @Nullable
    public PaintingTaskBrief taskBrief;

    public BadgeEventTaskView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_badge_event_task, this, true);
        this.previewImage = (AppCompatImageView) findViewById(R.id.iv_preview);
        this.borderView = findViewById(R.id.v_border);
        this.loadingView = (ItemLoadingView) findViewById(R.id.animation_view);
    }

    @Nullable
    public final BadgeEventInfo getEventInfo() {
        return this.eventInfo;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return this.taskBrief;
    }

    /**
     * A null border URL leaves whatever border was loaded before in place.
     */
    public final void setBadgeEvent(@NotNull BadgeEventInfo badgeEventInfo) {
        this.eventInfo = badgeEventInfo;
        String badgeImgBorder = badgeEventInfo.getBadgeImgBorder();
        if (badgeImgBorder != null) {
            RemoteImageLoader.load(this.borderView, badgeImgBorder);
        }
    }

    public final void setTask(@NotNull PaintingTaskBrief paintingTaskBrief) {
        this.taskBrief = paintingTaskBrief;
        setPreview(paintingTaskBrief);
    }

    private final void setPreview(PaintingTaskBrief paintingTaskBrief) {
        // Statuses other than None, Done and Processing leave the view untouched.
        switch (paintingTaskBrief.getExecuteStatus()) {
            case None:
                showPreview(paintingTaskBrief.getTaskType(), paintingTaskBrief.getPreview(false, false));
                return;
            case Done:
                // A finished task shows its completed image, or the ordinary preview if it has
                // none.
                String previewFinish = paintingTaskBrief.getPreviewFinish();
                if (previewFinish == null) {
                    previewFinish = paintingTaskBrief.getPreview(false, false);
                }
                showPreview(paintingTaskBrief.getTaskType(), previewFinish);
                return;
            case Processing:
                PaintingTask.Companion companion = PaintingTask.Companion;
                Context context = getContext();
                // In progress: a local preview file for this task id is shown with progress if it
                // exists; otherwise the remote preview is used as if nothing had been painted.
                String previewPath = companion.getPreviewPath(context, paintingTaskBrief.getId());
                if (FileChecks.exists(previewPath)) {
                    // Always true in this branch, since the switch already matched Processing.
                    boolean z = paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing;
                    int taskType = paintingTaskBrief.getTaskType();
                    // Resource id 0 clears the current drawable, so an old preview is not shown
                    // while the new one loads.
                    this.previewImage.setImageResource(DEFAULT_VALUE);
                    this.loadingView.setVisibility(0);
                    Context context2 = this.previewImage.getContext();
                    // When ContextChecks.isUsable rejects the context nothing is posted, so the
                    // image stays blank and the loading view stays visible.
                    if (ContextChecks.isUsable(context2)) {
                        this.previewImage.post(new BadgeProgressPreviewTask(this, taskType, previewPath, z, DEFAULT_VALUE));
                        return;
                    }
                    return;
                }
                showPreview(paintingTaskBrief.getTaskType(), paintingTaskBrief.getPreview(false, false));
                return;
            default:
                return;
        }
    }

    /**
     * Public so the posted tasks or callers can show an arbitrary preview; the view value 0 for
     * setVisibility is View.VISIBLE.
     */
    public final void showPreview(int i, String str) {
        this.loadingView.setVisibility(0);
        this.previewImage.setImageResource(DEFAULT_VALUE);
        Context context = this.previewImage.getContext();
        if (ContextChecks.isUsable(context)) {
            // Posting defers the load to the UI thread's queue instead of running it inside
            // setTask.
            this.previewImage.post(new BadgePreviewTask(i, this, str, DEFAULT_VALUE));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        DetectTouchUtils.viewOnTouch("bolts",this,paramMotionEvent);
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // The condition is constant false, so measuring always goes to ConstraintLayout.
        if (1 == 0) {
            setMeasuredDimension(DEFAULT_VALUE, DEFAULT_VALUE);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
