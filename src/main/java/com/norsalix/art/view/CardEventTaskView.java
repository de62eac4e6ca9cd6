/*
 * Compound view for one painting task in a card event, built in one of two layouts picked by
 * taskType: 0 gives the hidden-card layout, anything else the wallpaper layout. taskType also
 * decides which CardEventInfo images fill the highlight, border and lock views and which views
 * setLock toggles. setTask picks the preview from the task's execute status and, like showPreview,
 * clears the image, shows the loading view and posts a preview task to the image view to load it.
 * setLock and setHighlight keep their flags and switch the matching overlay views between VISIBLE
 * and GONE.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.CardPreviewTask;
import com.ixvonix.lib.CardProgressPreviewTask;
import com.ixvonix.lib.ContextChecks;
import com.ixvonix.lib.FileChecks;
import com.ixvonix.lib.RemoteImageLoader;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardEventTaskView extends ConstraintLayout {
    public static final int DEFAULT_TYPE = 0;

    @Nullable
    public CardView previewCard;
    @NotNull
    public AppCompatImageView previewImage;
    @NotNull
    public ItemLoadingView loadingView;
    @NotNull
    public AppCompatImageView borderImage;
    @NotNull
    public AppCompatImageView lockImage;
    @NotNull
    public AppCompatImageView highlightImage;
    @Nullable
    public CardEventInfo eventInfo;
    /**
     * Mirror of the last setHighlight and setLock values; neither is applied until those setters
     * run.
     */
    public boolean highlighted;
    public boolean locked;
    @Nullable
    public PaintingTaskBrief taskBrief;
    /**
     * Decides both the inflated layout and which fields the setters use; 0 is the hidden-card
     * variant.
     */
    public int taskType;

    public CardEventTaskView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CardEventTaskView);
        try {
            // Reads the first attribute of the CardEventTaskView styleable, defaulting to 0;
            // recycling in finally returns the TypedArray even if reading throws.
            this.taskType = obtainStyledAttributes.getInt(DEFAULT_TYPE, DEFAULT_TYPE);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Example: no attribute set gives taskType 0 and the hidden layout; a value of 1 gives the
        // wallpaper layout.
        LayoutInflater.from(context).inflate(this.taskType == 0 ? R.layout.layout_card_event_task_hidden : R.layout.layout_card_event_task_wallpaper, this, true);
        // Kept nullable, and setLock checks it before use.
        this.previewCard = (CardView) findViewById(R.id.card_preview);
        this.previewImage = (AppCompatImageView) findViewById(R.id.iv_preview);
        this.loadingView = (ItemLoadingView) findViewById(R.id.animation_view);
        this.borderImage = (AppCompatImageView) findViewById(R.id.iv_border);
        this.lockImage = (AppCompatImageView) findViewById(R.id.iv_lock);
        this.highlightImage = (AppCompatImageView) findViewById(R.id.iv_highlight);
    }

    public final int getTaskType() {
        return this.taskType;
    }

    @Nullable
    public final CardEventInfo getEventInfo() {
        return this.eventInfo;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return this.taskBrief;
    }

    public final void setCardEvent(@NotNull CardEventInfo cardEventInfo) {
        this.eventInfo = cardEventInfo;
        // For taskType 0 the lottery mask layer goes to the highlight view, the background border
        // to the border view and the unlock image to the lock view; any other type uses the
        // wallpaper counterparts. Each null URL leaves that view's current image in place.
        String layerWallpaperDynamic = this.taskType == 0 ? cardEventInfo.getLotteryMaskLayer() : cardEventInfo.getLayerWallpaperDynamic();
        if (layerWallpaperDynamic != null) {
            RemoteImageLoader.load(this.highlightImage, layerWallpaperDynamic);
        }
        String bgBorder = this.taskType == 0 ? cardEventInfo.getBgBorder() : cardEventInfo.getImgWallpaperUnlockBorder();
        if (bgBorder != null) {
            RemoteImageLoader.load(this.borderImage, bgBorder);
        }
        String imgUnlock = this.taskType == 0 ? cardEventInfo.getImgUnlock() : cardEventInfo.getLayerWallpaperUnlock();
        if (imgUnlock != null) {
            RemoteImageLoader.load(this.lockImage, imgUnlock);
        }
    }

    /**
     * Changes only the field: the inflated layout stays as it was, while later setCardEvent and
     * setLock calls follow the new value.
     */
    public final void setTaskType(int i) {
        this.taskType = i;
    }

    public final void setTask(@NotNull PaintingTaskBrief paintingTaskBrief) {
        this.taskBrief = paintingTaskBrief;
        setPreview(paintingTaskBrief);
    }

    private final void setPreview(PaintingTaskBrief paintingTaskBrief) {
        // Statuses other than None, Done and Processing leave the view unchanged.
        switch (paintingTaskBrief.getExecuteStatus()) {
            case None:
                showPreview(paintingTaskBrief.getTaskType(), paintingTaskBrief.getPreview(false, false));
                return;
            case Done:
                // A finished task shows its completed image, falling back to the ordinary preview
                // when there is none.
                String previewFinish = paintingTaskBrief.getPreviewFinish();
                if (previewFinish == null) {
                    previewFinish = paintingTaskBrief.getPreview(false, false);
                }
                showPreview(paintingTaskBrief.getTaskType(), previewFinish);
                return;
            case Processing:
                PaintingTask.Companion companion = PaintingTask.Companion;
                Context context = getContext();
                // In progress: the local preview file for this task id is shown with progress when
                // it exists, otherwise the remote preview is used.
                String previewPath = companion.getPreviewPath(context, paintingTaskBrief.getId());
                if (FileChecks.exists(previewPath)) {
                    // Always true here, since this branch only runs for Processing.
                    boolean z = paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing;
                    int taskType2 = paintingTaskBrief.getTaskType();
                    // Resource id 0 clears the drawable so the previous task's image is not shown
                    // during loading.
                    this.previewImage.setImageResource(DEFAULT_TYPE);
                    this.loadingView.setVisibility(0);
                    Context context2 = this.previewImage.getContext();
                    // If the context is rejected nothing is posted and the loading view stays
                    // visible over an empty image.
                    if (ContextChecks.isUsable(context2)) {
                        this.previewImage.post(new CardProgressPreviewTask(this, taskType2, previewPath, z, 1));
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
     * Shows the loading view (visibility 0 is View.VISIBLE) and defers the actual load to a task
     * posted on the image view.
     */
    public final void showPreview(int i, String str) {
        this.loadingView.setVisibility(0);
        this.previewImage.setImageResource(DEFAULT_TYPE);
        Context context = this.previewImage.getContext();
        if (ContextChecks.isUsable(context)) {
            this.previewImage.post(new CardPreviewTask(i, this, str, 4));
        }
    }

    public final boolean getLocked() {
        return this.locked;
    }

    /**
     * taskType 0: locking hides the preview card and shows the lock image. taskType 1: locking
     * hides the border and shows the lock. Any other type only records the flag. Example:
     * setLock(true) with taskType 1 sets the border to GONE (8) and the lock to VISIBLE (0).
     */
    public final void setLock(boolean z) {
        this.locked = z;
        int i = this.taskType;
        if (i == 0) {
            CardView cardView = this.previewCard;
            if (cardView != null) {
                cardView.setVisibility(z ? 8 : 0);
            }
            this.lockImage.setVisibility(z ? 0 : 8);
        } else if (i == 1) {
            this.borderImage.setVisibility(z ? 8 : 0);
            this.lockImage.setVisibility(z ? 0 : 8);
        }
    }

    public final boolean getHighlighted() {
        return this.highlighted;
    }

    /**
     * The highlight image is VISIBLE while highlighted and GONE otherwise, so it takes no space
     * when off.
     */
    public final void setHighlight(boolean z) {
        this.highlighted = z;
        this.highlightImage.setVisibility(z ? 0 : 8);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // Reports each touch to DetectTouchUtils before normal dispatch and returns the normal
        // result.
        DetectTouchUtils.viewOnTouch("bolts",this,paramMotionEvent);
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // The condition is constant false, so measurement is always left to ConstraintLayout.
        if (1 == 0) {
            setMeasuredDimension(DEFAULT_TYPE, DEFAULT_TYPE);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
