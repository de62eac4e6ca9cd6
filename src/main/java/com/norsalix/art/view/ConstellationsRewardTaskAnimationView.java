/*
 * Shows a constellation reward card next to a painting task, with a preview image, a cancel button
 * and a color button. The constructor inflates the layout and binds the views. It then routes the
 * two button clicks, and touches on this view itself, to dispatcher objects built with numeric
 * codes. Callers fill the card through setConstellation and setTask and may store a callback with
 * setListener. setTask keeps the task and loads its preview later through a posted runnable.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ClickDispatcher;
import com.ixvonix.lib.Constellation;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.NoArgCallback;
import com.ixvonix.lib.RunnableDispatcher;
import com.ixvonix.lib.TouchDispatcher;
import com.ixvonix.lib.ViewClickDispatcher;
import com.ixvonix.lib.VoidResult;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ClickableViewAccessibility")
public final class ConstellationsRewardTaskAnimationView extends ConstraintLayout {
    @NotNull
    public ConstraintLayout constellationContainer;
    @NotNull
    public View background1;
    @NotNull
    public View background2;
    /**
     * Inner ConstellationView from the inflated layout; setConstellation drives it directly.
     */
    @NotNull
    public ConstellationView constellationView;

    @NotNull
    public ConstraintLayout taskContainer;
    @NotNull
    public AppCompatTextView constellationName;
    @NotNull
    public AppCompatImageView previewImage;
    @NotNull
    public AppCompatImageView cancelButton;
    @NotNull
    public ConstraintLayout colorButton;

    @Nullable
    public NoArgCallback<VoidResult> listener;
    /**
     * Last task passed to setTask; null until then.
     */
    @Nullable
    public PaintingTaskBrief taskBrief;

    public ConstellationsRewardTaskAnimationView(final @NotNull Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_constellations_reward_task_animation, this, true);

        View constellationContainer = findViewById(R.id.cl_constellation);
        this.constellationContainer = (ConstraintLayout) constellationContainer;

        View background1 = findViewById(R.id.v_constellation_background_1);
        this.background1 = background1;

        View background2 = findViewById(R.id.v_constellation_background_2);
        this.background2 = background2;

        View constellationView = findViewById(R.id.constellation_view);
        this.constellationView = (ConstellationView) constellationView;

        View taskContainer = findViewById(R.id.cl_task);
        this.taskContainer = (ConstraintLayout) taskContainer;

        View constellationName = findViewById(R.id.tv_constellation);
        this.constellationName = (AppCompatTextView) constellationName;

        View previewImage = findViewById(R.id.iv_preview);
        this.previewImage = (AppCompatImageView) previewImage;

        View cancelButton = findViewById(R.id.iv_cancel);
        this.cancelButton = (AppCompatImageView) cancelButton;

        View colorButton = findViewById(R.id.cl_color_button);
        this.colorButton = (ConstraintLayout) colorButton;

        // Clicks go to dispatchers created with this view and codes 0 and 13, and touches on this
        // whole view go to one created with code 2. What each code does is defined in those
        // classes.
        this.cancelButton.setOnClickListener(new ClickDispatcher(this, 0));
        this.colorButton.setOnClickListener(new ViewClickDispatcher(this, 13));
        setOnTouchListener(new TouchDispatcher(2));
    }

    private final void setPreview(PaintingTaskBrief taskBrief) {
        // Asks the task for its preview with both flags false and passes the resulting string on.
        setPreviewFromUri(taskBrief.getPreview(false, false));
    }

    private final void setPreviewFromUri(String uri) {
        // Skips loading when ContextUtils reports the image view's context as no longer valid.
        if (!ContextUtils.isContextValid(previewImage.getContext())) {
            return;
        }
        // Posting defers the work to the main thread's message queue, after the current pass. The
        // runnable gets code 27, this view and the URI.
        previewImage.post(new RunnableDispatcher(27, this, uri));
    }

    @Nullable
    public final NoArgCallback<VoidResult> getListener() {
        return listener;
    }

    public final boolean getLocked() {
        return false;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    public final void setConstellation(@NotNull Constellation constellation) {
        constellationView.setConstellation(constellation);
        // State 1 is needed here because ConstellationView.setConstellation changes only the name,
        // not the image; it also gives the selected background.
        constellationView.applyState(1);
        // The label shows the enum constant's identifier from name(), not the localized name
        // string that the inner ConstellationView displays.
        constellationName.setText(constellation.name());
    }

    public final void setListener(@Nullable NoArgCallback<VoidResult> listener) {
        this.listener = listener;
    }

    public final void setTask(@NotNull PaintingTaskBrief taskBrief) {
        // The task is stored before its preview loads, so getTaskBrief returns it even when the
        // preview is skipped.
        this.taskBrief = taskBrief;
        setPreview(taskBrief);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each event goes to DetectTouchUtils first, and the result is always that of the normal
        // dispatch.
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        if (1 == 0) {
            i2 = 0;
            i = 0;
            setMeasuredDimension(i, i2);
        } else {
            super.onMeasure(i, i2);
        }
    }

    public static final int DEFAULT_STATE = 0;
}
