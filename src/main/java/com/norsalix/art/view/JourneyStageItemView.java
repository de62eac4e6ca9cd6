/*
 * Shows one journey stage as a title, a stage picture, a progress picture and a lock, driven by
 * the JourneyStageInfo it holds. The constructor inflates view_journey_stage_item into this layout
 * and binds the five child views. setJourneyStageInfo stores the info and calls refresh, which
 * maps the stage number and the progress for the current context to drawables and switches the
 * icons between locked and unlocked states. The title text is set separately through setStageTitle
 * and is not taken from the info.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.AppGlobals;
import com.ixvonix.lib.LazyValue;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JourneyStageItemView extends ConstraintLayout {

    /**
     * The child views are bound once in the constructor and are public so a parent can reach them
     * directly; JourneyStageView shows selectAnimation on the current stage.
     */
    @NotNull
    public final LottieAnimationView selectAnimation;
    @NotNull
    public final AppCompatImageView lockIcon;
    @NotNull
    public final AppCompatImageView stageIcon;
    @NotNull
    public final AppCompatImageView progressIcon;
    @NotNull
    public final TextView stageTitleView;
    /**
     * Stays null until assigned; while it is null, refresh only shows the title.
     */
    @Nullable
    public JourneyStageInfo journeyStageInfo;

    /**
     * The mask only decides whether attrs reach ConstraintLayout, and the default style attribute
     * is always 0. The two-argument constructor passes 4, and 4 & 2 is 0, so its attributes are
     * kept.
     */
    public JourneyStageItemView(Context context, AttributeSet attrs, int mask) {
        // bit 2 of the mask drops the given attributes
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        // attachToRoot true makes the layout's views children of this view, so the lookups below
        // can use this view's findViewById; each not-null check throws if an id is absent from the
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_journey_stage_item, this, true);
        final View findViewById = findViewById(R.id.lav_select);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lav_select)");
        selectAnimation = (LottieAnimationView) findViewById;
        final View findViewById2 = findViewById(R.id.iv_lock);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_lock)");
        lockIcon = (AppCompatImageView) findViewById2;
        final View findViewById3 = findViewById(R.id.iv_stage);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iv_stage)");
        stageIcon = (AppCompatImageView) findViewById3;
        final View findViewById4 = findViewById(R.id.iv_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iv_progress)");
        progressIcon = (AppCompatImageView) findViewById4;
        final View findViewById5 = findViewById(R.id.tv_journey_stage);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tv_journey_stage)");
        stageTitleView = (TextView) findViewById5;
    }

    public JourneyStageItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4);
    }

    @Nullable
    public final JourneyStageInfo getJourneyStageInfo() {
        return this.journeyStageInfo;
    }

    /**
     * Visibility codes used here are 0 VISIBLE, 4 INVISIBLE and 8 GONE. With null info the icons
     * keep whatever state they last had.
     */
    public final void refresh() {
        LazyValue lazyState = AppGlobals.lazyState;
        this.stageTitleView.setVisibility(0);
        final JourneyStageInfo journeyStageInfo = this.journeyStageInfo;
        if (journeyStageInfo == null) {
            return;
        }
        this.setStage(journeyStageInfo.stage);
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.setProgress(journeyStageInfo.getProgress(context));
        // A locked stage shows only the lock. The stage icon goes INVISIBLE and keeps its space in
        // the constraints, while the progress icon goes GONE and drops out of layout.
        if ((Boolean) journeyStageInfo.locked.getValue()) {
            this.lockIcon.setVisibility(0);
            this.stageIcon.setVisibility(4);
            this.progressIcon.setVisibility(8);
        }
        else {
            this.lockIcon.setVisibility(8);
            this.stageIcon.setVisibility(0);
            this.progressIcon.setVisibility(0);
        }
    }

    /**
     * Passing null clears the stored info, but refresh then returns early, so the previous
     * pictures and lock state stay on screen.
     */
    public final void setJourneyStageInfo(@Nullable final JourneyStageInfo journeyStageInfo) {
        this.journeyStageInfo = journeyStageInfo;
        this.refresh();
    }

    /**
     * Maps a progress of 0 to 6 to its ic_journey_start drawable, so 3 selects ic_journey_start_3.
     * Any other value leaves the id at 0, and setImageResource(0) leaves the view with no picture.
     */
    private final void setProgress(final int n) {
        int ic_journey_start_0 = 0;
        switch (n) {
            case 6: {
                ic_journey_start_0 = R.drawable.ic_journey_start_6;
                break;
            }
            case 5: {
                ic_journey_start_0 = R.drawable.ic_journey_start_5;
                break;
            }
            case 4: {
                ic_journey_start_0 = R.drawable.ic_journey_start_4;
                break;
            }
            case 3: {
                ic_journey_start_0 = R.drawable.ic_journey_start_3;
                break;
            }
            case 2: {
                ic_journey_start_0 = R.drawable.ic_journey_start_2;
                break;
            }
            case 1: {
                ic_journey_start_0 = R.drawable.ic_journey_start_1;
                break;
            }
            case 0: {
                ic_journey_start_0 = R.drawable.ic_journey_start_0;
                break;
            }
        }
        this.progressIcon.setImageResource(ic_journey_start_0);
    }

    /**
     * Maps stage numbers 1 to 5 to ic_journey_theme1 through ic_journey_theme5. 0, negatives and
     * values above 5 keep the id at 0, which clears the stage icon.
     */
    private final void setStage(final int n) {
        int ic_journey_theme5 = 0;
        switch (n) {
            case 5: {
                ic_journey_theme5 = R.drawable.ic_journey_theme5;
                break;
            }
            case 4: {
                ic_journey_theme5 = R.drawable.ic_journey_theme4;
                break;
            }
            case 3: {
                ic_journey_theme5 = R.drawable.ic_journey_theme3;
                break;
            }
            case 2: {
                ic_journey_theme5 = R.drawable.ic_journey_theme2;
                break;
            }
            case 1: {
                ic_journey_theme5 = R.drawable.ic_journey_theme1;
                break;
            }
        }
        this.stageIcon.setImageResource(ic_journey_theme5);
    }

    public final void setStageTitle(@NotNull final String s) {
        // A null text throws here, before the view is touched.
        Intrinsics.checkNotNullParameter((Object)s, "text");
        this.stageTitleView.setText((CharSequence)s);
    }

    /**
     * Each touch is passed to DetectTouchUtils with this view first and is then dispatched
     * normally, so the result is ConstraintLayout's own.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
