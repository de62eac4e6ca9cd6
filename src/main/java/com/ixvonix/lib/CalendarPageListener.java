/*
 * Page-change listener for a CalendarView's ViewPager that keeps the calendar's current page in
 * step with the selected page. If a month-change listener is attached, it also updates the
 * bottom-sheet dialog that owns that listener. The selected page index is converted into a year
 * and month relative to the calendar's start date. These values are then written to the dialog's
 * month label, its currentMonth and currentYear fields, and its year text view.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final CalendarView calendarView;

    public CalendarPageListener(CalendarView view) {
        this.calendarView = view;
    }

    @Override
    public final void onPageSelected(int position) {
        calendarView.refreshPage(position);
        calendarView.currentPosition = position;
        if (calendarView.monthChangeListener != null) {
            int[] date = JsonUtils.positionToYearMonth(position, calendarView.startDate[0], calendarView.startDate[1]);
            // The cast requires the listener to be a BoundViewPair; any other type throws
            // ClassCastException.
            BoundViewPair callback = (BoundViewPair) calendarView.monthChangeListener;
            CalendarBottomSheetDialog dialog = callback.owner;
            TextView monthTextView = dialog.monthTextView;
            if (monthTextView != null) {
                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 before the month so that a date such as the 31st can't roll
                // over into the following month when a shorter month is set.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // date[1] is 1-based while Calendar.MONTH is 0-based, hence the -1;
                // dialog.currentMonth uses the same 0-based form.
                calendar.set(Calendar.MONTH, date[1] - 1);
                String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
                monthTextView.setText(monthName == null ? "" : monthName);
            }
            int[] finalSelectedDate = {date[0], date[1], calendarView.selectedItem[1]};
            dialog.currentMonth = finalSelectedDate[1] - 1;
            dialog.currentYear = finalSelectedDate[0];
            ((AppCompatTextView) callback.view.findViewById(ViewIds2.tv_year)).setText(String.valueOf(finalSelectedDate[0]));
        }
    }
}
