// Stand-in for com.paintColor.calendarview.weiget.CalendarView, the month-paged calendar of the
// calendar library the daily calendar uses (not in this tree, not served): a ViewPager of month
// pages with the single-choice listener and the last clicked day that ClickDispatcher's day click
// (kind 18) reads and sets.
package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.DateChooseListener;

public class CalendarView extends ViewPager {
    /** The month page shown. */
    public int currentPosition;
    /** How many month pages the calendar has. */
    public int pageCount;
    /** The day of the month last clicked, 0 before any. */
    public int lastClickDay;
    private DateChooseListener singleChooseListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateChooseListener getSingleChooseListener() {
        return singleChooseListener;
    }

    public void setSingleChooseListener(DateChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public void setLastClickDay(int day) {
        this.lastClickDay = day;
    }
}
