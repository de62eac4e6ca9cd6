/*
 * Shows one journey stage as a popup card. The constructor inflates the layout into this view and
 * keeps references to its children. setJourneyStageInfo stores the stage data and fills title,
 * progress, start time, background and button from it. The preview image is not loaded there; it
 * loads each time the view becomes visible while stage data is present. A stage attribute read at
 * construction adds top padding for stage 1 only.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.Flavor;
import com.ixvonix.lib.Flavors;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.Numbers;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JourneyStageItemPopView extends ConstraintLayout {
    @NotNull
    public final AppCompatTextView button;

    @NotNull
    public final ProgressBar progressBar;

    @NotNull
    public final AppCompatTextView progressText;

    @NotNull
    public final AppCompatImageView previewImage;

    @NotNull
    public final AppCompatTextView startTimeText;

    @NotNull
    public final AppCompatTextView title;

    /**
     * Null until setJourneyStageInfo is called; refreshViews and the preview load do nothing while
     * it is null.
     */
    @Nullable
    public JourneyStageInfo journeyStageInfo;

    public JourneyStageItemPopView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.checkParameterNotNull(context, "context");

        // The first attribute of the styleable is read as the stage index, defaulting to 0, and
        // the array is recycled right after, as the platform requires.
        TypedArray array = context.obtainStyledAttributes(attrs, com.norsalix.art.R.styleable.JourneyStageItemPopView);
        NullChecks.checkExpressionNotNull(array, "context.obtainStyledAttr….JourneyStageItemPopView)");
        int stageIndex = array.getInt(0, 0);
        array.recycle();

        // attachToRoot is true, so the inflated children become children of this layout; this must
        // run before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_journey_stage_pop_item, this, true);

        Flavor flavor = Flavors.CURRENT;
        if(stageIndex == 1) {
            // Extra top padding of 6 dp, rounded to whole pixels, for stage 1 only.
            setPaddingRelative(0, Numbers.roundToInt(DisplayUtils.dpToPx(6.0f)), 0, 0);
        }

        View ivStagePreview = findViewById(R.id.iv_stage_preview);
        NullChecks.checkExpressionNotNull(ivStagePreview, "findViewById(R.id.iv_stage_preview)");
        previewImage = (AppCompatImageView) ivStagePreview;

        View findViewById = findViewById(R.id.tv_title);
        NullChecks.checkExpressionNotNull(findViewById, "findViewById(R.id.tv_title)");
        title = (AppCompatTextView) findViewById;

        View findViewById2 = findViewById(R.id.tv_progress);
        NullChecks.checkExpressionNotNull(findViewById2, "findViewById(R.id.tv_progress)");
        progressText = (AppCompatTextView) findViewById2;

        View findViewById3 = findViewById(R.id.pb_complete_progress);
        NullChecks.checkExpressionNotNull(findViewById3, "findViewById(R.id.pb_complete_progress)");
        progressBar = (ProgressBar) findViewById3;

        View findViewById4 = findViewById(R.id.tv_start_time);
        NullChecks.checkExpressionNotNull(findViewById4, "findViewById(R.id.tv_start_time)");
        startTimeText = (AppCompatTextView) findViewById4;

        View findViewById5 = findViewById(R.id.tv_button);
        NullChecks.checkExpressionNotNull(findViewById5, "findViewById(R.id.tv_button)");
        button = (AppCompatTextView) findViewById5;
    }

    private final void setStage(int stageIndex) {
        int bgResId;

        Flavor flavor = Flavors.CURRENT;
        // Stages 1 to 5 each pick their own background drawable. Any other value sets resource 0,
        // which removes the background.
        switch (stageIndex) {
            case 1:
                bgResId = R.drawable.img_pop_theme1;
                break;
            case 2:
                bgResId = R.drawable.img_pop_theme2;
                break;
            case 3:
                bgResId = R.drawable.img_pop_theme3;
                break;
            case 4:
                bgResId = R.drawable.img_pop_theme4;
                break;
            case 5:
                bgResId = R.drawable.img_pop_theme5;
                break;
            default:
                bgResId = 0;
        }

        setBackgroundResource(bgResId);
    }

    @Nullable
    public final JourneyStageInfo getJourneyStageInfo() {
        return journeyStageInfo;
    }

    @Override
    public final void onVisibilityChanged(@NotNull View changedView, int visibility) {
        NullChecks.checkParameterNotNull(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE. The preview reloads each time this view or an ancestor becomes
        // visible, but only when stage data is set and the context passes ContextUtils.isValid.
        if (visibility == 0) {
            JourneyStageInfo info = journeyStageInfo;
            if (info != null && ContextUtils.isValid(getContext())) {
                Glide.with(getContext()).load(info.previewUrl).into(previewImage);
            }
        }
    }

    public final void refreshViews() {
        JourneyStageInfo info = journeyStageInfo;
        if(info == null) {
            return;
        }

        title.setText(info.title);
        // The maximum is set before setProgress so the progress text reads the new maximum.
        progressBar.setMax(info.maxProgress);

        startTimeText.setText(getContext().getString(R.string.start_time, info.startTime));

        setStage(info.stage);

        Context context = getContext();
        NullChecks.checkExpressionNotNull(context, "context");

        setProgress(info.getProgress(context));
        Flavor flavor = Flavors.CURRENT;
        // An unlocked stage disables the button and uses 12 dp text; otherwise the button stays
        // enabled at 18 dp. Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
        if (journeyStageInfo != null && ((Boolean) journeyStageInfo.unlocked.getValue()).booleanValue()) {
            button.setEnabled(false);
            button.setText(getContext().getString(R.string.unlock));
            button.setTextSize(1, 12.0f);
        } else {
            button.setEnabled(true);
            button.setText(getContext().getString(R.string.christmas_promotion_store_btn_hint_action_ad));
            button.setTextSize(1, 18.0f);
        }
    }

    public final void setJourneyStageInfo(@Nullable JourneyStageInfo journeyStageInfo) {
        this.journeyStageInfo = journeyStageInfo;
        refreshViews();
    }

    /**
     * Shows the value on the bar and as text with the bar's current maximum, for example 3 and 10
     * passed to the m_over_n string.
     */
    public final void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(getContext().getString(R.string.m_over_n, Integer.valueOf(progress), Integer.valueOf(progressBar.getMax())));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch goes to DetectTouchUtils.viewOnTouch before normal dispatch, and the dispatch
        // result is returned unchanged.
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The condition never holds, so the default measuring always runs
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
