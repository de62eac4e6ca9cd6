/*
 * Supplies its CountDownTextView parent with the time left until the end of the current day by the
 * device clock, and passes every touch to DetectTouchUtils before normal dispatch.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixvonix.lib.CountDownTextView;
import com.ixvonix.lib.MessageFormat;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModuleDailyCountDownTextView extends CountDownTextView {
    public ModuleDailyCountDownTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public long getIntervalInSec() {
        return 1000;
    }

    // Time left until the end of the day, as HH:mm:ss.
    @Override
    @NotNull
    public String getTextToShow() {
        Calendar calendar = Calendar.getInstance();
        // Fields 13, 12 and 11 are Calendar.SECOND, MINUTE and HOUR_OF_DAY, so each part counts
        // down to 23:59:59: at 14:05:30 this gives 29 seconds, 54 minutes and 9 hours, and at
        // 00:00:00 it gives the full 23, 59 and 59.
        int second = 59 - calendar.get(13);
        int minute = 59 - calendar.get(12);
        int hour = 23 - calendar.get(11);

        String secondStr = second < 10 ? MessageFormat.concat(second, "0") : String.valueOf(second);
        String minuteStr = minute < 10 ? MessageFormat.concat(minute, "0") : String.valueOf(minute);
        String hourStr = hour < 10 ? MessageFormat.concat(hour, "0") : String.valueOf(hour);

        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * Each touch goes to DetectTouchUtils.viewOnTouch with this view first, and the result of the
     * normal dispatch is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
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
