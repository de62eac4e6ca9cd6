// Stand-in for com.paintColor.calendarview.weiget.CalendarView, the month-paged calendar of the
// calendar library the daily calendar uses (not in this tree, not served): a ViewPager of month
// pages with the single-choice listener and the last clicked day that ClickDispatcher's day click
// (kind 18) reads and sets, and the range, options, month-page adapter, selection and listeners
// that the daily calendar bottom sheet (CalendarBottomSheetDialog) sets up.
package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.Bindable;
import com.ixvonix.lib.CalendarOptions;
import com.ixvonix.lib.CalendarStateHolder;
import com.ixvonix.lib.DateChooseListener;
import com.ixvonix.lib.Unbindable;

public class CalendarView extends ViewPager {
    /** The month page shown. */
    public int currentPosition;
    /** How many month pages the calendar has. */
    public int pageCount;
    /** The day of the month last clicked, 0 before any. */
    public int lastClickDay;
    private DateChooseListener singleChooseListener;
    /** The first month (year, month) and the last day (year, month, day) of the range. */
    public int[] startDate;
    public int[] endDate;
    /** The month (year, month) shown first. */
    public int[] currentDate;
    public final CalendarOptions options = new CalendarOptions();
    /** Flags handed to the month-page adapter as the calendar's attributes give them. */
    public boolean primaryAdapterFlag;
    public boolean secondaryAdapterFlag;
    public CalendarStateHolder calendarAdapter;
    /** The selected day as its page and its day of the month. */
    public final int[] selectedItem = new int[2];
    /** The days chosen in multiple-choice mode. */
    public SparseArray multiSelectDates;
    public Bindable monthChangeListener;
    public Unbindable itemViewLoadListener;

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

    public void setOnPagerChangeListener(Bindable listener) {
        this.monthChangeListener = listener;
    }

    public void setItemViewLoadListener(Unbindable listener) {
        this.itemViewLoadListener = listener;
    }

    /** Whether a date (year, month, day) lies between startDate and endDate; a missing day is 0. */
    public boolean isInRange(int[] date) {
        return key(date) >= key(startDate) && key(date) <= key(endDate);
    }

    private static int key(int[] date) {
        return date[0] * 10000 + date[1] * 100 + (date.length > 2 ? date[2] : 0);
    }

    /** Redraws the month pages (the given page's selection included). */
    public void refreshPage(int page) {
        if (calendarAdapter != null) {
            calendarAdapter.notifyDataSetChanged();
        }
    }

    /** The chosen day (year, month, day) in single-choice mode, null when none. */
    public int[] getSingleDate() {
        return options.singleDate;
    }
}
