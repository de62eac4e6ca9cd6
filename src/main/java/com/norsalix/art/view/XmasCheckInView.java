/*
 * Check-in calendar of twelve day views keyed by day numbers 14 to 25. At construction it reads
 * XmasFragment.isCheckInOpen once and shows either the closed or the open panel. It then binds
 * each day view from its layout id and gives each one its own XmasDayListenerAdapter built around
 * this view. getDayView is the single map from day number to view, used by the setup loop and open
 * to callers; outside code can store an optional day listener.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.activity.fragment.XmasFragment;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XmasCheckInView extends ConstraintLayout {
    /**
     * Held for outside code; null until setListener is called.
     */
    @Nullable
    public XmasCheckInDayView.XmasCheckInDayListener listener;
    /**
     * The twelve day fields follow ids xmas_check_in_day_view_12_14 through _12_25, and getDayView
     * maps the trailing number to the field.
     */
    @NotNull
    public XmasCheckInDayView day14View;
    @NotNull
    public XmasCheckInDayView day15View;
    @NotNull
    public XmasCheckInDayView day16View;
    @NotNull
    public XmasCheckInDayView day17View;
    @NotNull
    public XmasCheckInDayView day18View;
    @NotNull
    public XmasCheckInDayView day19View;
    @NotNull
    public XmasCheckInDayView day20View;
    @NotNull
    public XmasCheckInDayView day21View;
    @NotNull
    public XmasCheckInDayView day22View;
    @NotNull
    public XmasCheckInDayView day23View;
    @NotNull
    public XmasCheckInDayView day24View;
    @NotNull
    public XmasCheckInDayView day25View;

    public XmasCheckInView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.view_xmas_check_in, this, true);
        // Both lines read the same flag, so exactly one panel is visible: closed when the flag is
        // false, open when it is true. The flag is read only here, so a later change does not
        // update an existing view.
        findViewById(R.id.cl_close).setVisibility(!((Boolean) XmasFragment.isCheckInOpen.getValue()).booleanValue() ? 0 : 8);
        findViewById(R.id.cl_open).setVisibility(!((Boolean) XmasFragment.isCheckInOpen.getValue()).booleanValue() ? 8 : 0);
        View day14 = findViewById(R.id.xmas_check_in_day_view_12_14);
        this.day14View = (XmasCheckInDayView) day14;
        View day15 = findViewById(R.id.xmas_check_in_day_view_12_15);
        this.day15View = (XmasCheckInDayView) day15;
        View day16 = findViewById(R.id.xmas_check_in_day_view_12_16);
        this.day16View = (XmasCheckInDayView) day16;
        View day17 = findViewById(R.id.xmas_check_in_day_view_12_17);
        this.day17View = (XmasCheckInDayView) day17;
        View day18 = findViewById(R.id.xmas_check_in_day_view_12_18);
        this.day18View = (XmasCheckInDayView) day18;
        View day19 = findViewById(R.id.xmas_check_in_day_view_12_19);
        this.day19View = (XmasCheckInDayView) day19;
        View day20 = findViewById(R.id.xmas_check_in_day_view_12_20);
        this.day20View = (XmasCheckInDayView) day20;
        View day21 = findViewById(R.id.xmas_check_in_day_view_12_21);
        this.day21View = (XmasCheckInDayView) day21;
        View day22 = findViewById(R.id.xmas_check_in_day_view_12_22);
        this.day22View = (XmasCheckInDayView) day22;
        View day23 = findViewById(R.id.xmas_check_in_day_view_12_23);
        this.day23View = (XmasCheckInDayView) day23;
        View day24 = findViewById(R.id.xmas_check_in_day_view_12_24);
        this.day24View = (XmasCheckInDayView) day24;
        View day25 = findViewById(R.id.xmas_check_in_day_view_12_25);
        this.day25View = (XmasCheckInDayView) day25;
        // The do-while visits 14 through 25 and stops when i reaches 26, matching the cases in
        // getDayView; the null check covers any number getDayView does not map.
        int i = 14;
        do {
            XmasCheckInDayView dayView = getDayView(i);
            if (dayView != null) {
                // Each day gets its own adapter instance bound to this view, attached before any
                // outside listener can be set.
                dayView.setListener(new XmasDayListenerAdapter(this));
            }
            i++;
        } while (i < 26);
    }

    @Nullable
    public final XmasCheckInDayView.XmasCheckInDayListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable XmasCheckInDayView.XmasCheckInDayListener xmasCheckInDayListener) {
        this.listener = xmasCheckInDayListener;
    }

    /**
     * Maps a day number to its field: getDayView(20) returns day20View, while 13 or 26 fall to
     * default and return null.
     */
    @Nullable
    public final XmasCheckInDayView getDayView(int day) {
        switch (day) {
            case 14:
                return this.day14View;
            case 15:
                return this.day15View;
            case 16:
                return this.day16View;
            case 17:
                return this.day17View;
            case 18:
                return this.day18View;
            case 19:
                return this.day19View;
            case 20:
                return this.day20View;
            case 21:
                return this.day21View;
            case 22:
                return this.day22View;
            case 23:
                return this.day23View;
            case 24:
                return this.day24View;
            case 25:
                return this.day25View;
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Touches are reported to DetectTouchUtils, then dispatched as usual, so the result is the
        // parent's.
        DetectTouchUtils.viewOnTouch("bolts", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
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
