/*
 * Shows one day of a check-in calendar: a day label, a reward icon chosen from two reward counts,
 * and a status background, text and icon. The constructor reads the day and reward counts from XML
 * attributes, inflates the layout, binds the views and then calls updateStatus, which must come
 * last because it writes to the bound views. updateStatus compares the day number with the current
 * day from CheckInHelper and with the set of checked-in days stored in Prefs, and it can be called
 * again to refresh the view. Only today's entry, while not yet checked in, runs the repeating
 * ValueAnimator; every other state cancels it.
 */
package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.AnimatorUpdateDispatcher;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.MathUtils;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.StringBuilderUtils;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ValueTriple;
import com.norsalix.art.activity.CheckInHelper;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("SetTextI18n")
public final class CheckInDayView extends ConstraintLayout {
    @NotNull
    public final ConstraintLayout container;
    @NotNull
    public final AppCompatTextView statusText;
    @NotNull
    public final AppCompatImageView statusIcon;

    /**
     * Created on the first update that finds today's status and reused after that; it stays null
     * until then.
     */
    @Nullable
    public ValueAnimator animator;

    /**
     * Day number shown after the "12." prefix, so 5 shows as "12.5". It is compared with the
     * current day, and stored set entries hold it as its decimal string.
     */
    public int dayCount;
    public int hintRewardCount;
    public int picRewardCount;

    // 0 = missed (make up), 1 = checked in, 2 = today, 3 = upcoming
    public int status;

    public CheckInDayView(final @NotNull Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        {
            // Indexes 0, 1 and 2 must follow the attribute order in StyleableIds.CheckInDayView;
            // a missing attribute reads as 0.
            final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CheckInDayView);
            try {
                dayCount = a.getInteger(0, 0);
                hintRewardCount = a.getInteger(1, 0);
                picRewardCount = a.getInteger(2, 0);
            } finally {
                a.recycle();
            }
        }

        // Inflated after the attributes are read and before the lookups below, which need the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_check_in_day, this, true);

        View container = findViewById(R.id.cl_container);
        this.container = (ConstraintLayout) container;

        View dayText = findViewById(R.id.tv_day);
        TextView dayText1 = (AppCompatTextView) dayText;

        View rewardIcon = findViewById(R.id.iv_reward);
        AppCompatImageView rewardIcon1 = (AppCompatImageView) rewardIcon;

        View statusIcon = findViewById(R.id.iv_status);
        this.statusIcon = (AppCompatImageView) statusIcon;

        View statusText = findViewById(R.id.tv_text);
        this.statusText = (AppCompatTextView) statusText;

        dayText1.setText(StringBuilderUtils.newBuilder("12.").append(dayCount).toString());

        // Only an entry with both reward kinds gets its icon height set to 28dp converted to
        // pixels and rounded; single-reward icons keep the layout's height.
        if (hintRewardCount > 0 && picRewardCount > 0) {
            ViewGroup.LayoutParams lp = rewardIcon1.getLayoutParams();
            lp.height = MathUtils.roundToInt(DisplayUtils.dpToPx(28f));
            rewardIcon1.setLayoutParams(lp);
        }

        // When both counts are positive the special image is used; otherwise hint wins over
        // picture. With neither, resource 0 leaves no image.
        rewardIcon1.setImageResource(hintRewardCount > 0 && picRewardCount > 0 ? R.drawable.img_checkin_special : hintRewardCount > 0 ? R.drawable.img_checkin_hint : picRewardCount > 0 ? R.drawable.img_checkin_pic : 0);

        updateStatus();
    }

    public final int getDayCount() {
        return dayCount;
    }

    public final int getHintRewardCount() {
        return hintRewardCount;
    }

    public final int getPicRewardCount() {
        return picRewardCount;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Recomputes status from the day number alone, so it can be called again after a check-in has
     * been stored.
     */
    public final void updateStatus() {
        ValueTriple<Integer, Integer, Integer> checkInPeriod = CheckInHelper.checkInPeriod;
        final int day = CheckInHelper.Companion.getCurrentDay(getContext());
        final HashSet<String> checkInDaySet = Prefs.getStringSet(getContext(), "pref2022XmasCheckInDaySet");

        // Order matters: upcoming is tested first, then the stored set, then today. So today's
        // entry becomes 1 once its day is stored, and any past day that is not stored is 0.
        // Example with current day 5 and set {"3","5"}: day 6 gives 3, day 5 gives 1, day 4 gives
        // 0 and day 3 gives 1. With an empty set, day 5 gives 2.
        status = dayCount > day ? 3 : checkInDaySet.contains(String.valueOf(dayCount)) ? 1 : dayCount == day ? 2 : 0;

        container.setBackgroundResource(status == 0 ? R.drawable.img_checkin_makeup : status == 1 ? R.drawable.img_checkin_claimed : status == 2 ? R.drawable.img_checkin_checkin : status == 3 ? R.drawable.img_check_in_unclaimed : 0);
        // Status 3 gets empty text. Below, statuses 2 and 3 get icon resource 0, which leaves the
        // icon without an image.
        statusText.setText(status == 0 ? getContext().getString(R.string.day_status_makeup) : status == 1 ? getContext().getString(R.string.day_status_checked_in) : status == 2 ? getContext().getString(R.string.day_status_check_in) : "");
        // White is used only for today.
        statusText.setTextColor(status == 2 ? Color.WHITE : Color.BLACK);
        statusIcon.setImageResource(status == 0 ? R.drawable.img_checkin_video : status == 1 ? R.drawable.img_checkin_right : 0);

        // Today's entry pulses until it is checked in
        if (status == 2) {
            if (animator == null) {
                // The value holds at 1 for the first six keyframes, then swings between 0.9 and
                // 1.06 before settling at 1. Repeat count -1 repeats it without end, at 2000 ms
                // per cycle, and the update listener is built with this view and code 5.
                ValueAnimator animator = ValueAnimator.ofFloat(1f, 1f, 1f, 1f, 1f, 1f, 0.9f, 1.06f, 0.9f, 1.06f, 1f);
                animator.setRepeatCount(-1);
                animator.setDuration(2000);
                animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 5));
                this.animator = animator;
            }

            if (animator != null) {
                animator.start();
            }
        } else {
            // Stopped for every other status, so a checked-in or missed entry no longer moves; the
            // animator is kept for reuse.
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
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

    /**
     * Same value as the missed (make-up) status code.
     */
    public static final int DEFAULT_STATUS = 0;
}
