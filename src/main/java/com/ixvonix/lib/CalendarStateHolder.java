package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The calendar's month-page adapter: one CalendarMonthView per month of the range, chosen by the
 * calendar's options. dayBackgrounds are the day cells' backgrounds by state and todayBackground
 * today's; the two flags are the calendar's attributes as it hands them over.
 */
public final class CalendarStateHolder extends PagerAdapter {
    public final int count;
    public final List dayBackgrounds;
    public final int todayBackground;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public CalendarOptions options;

    public CalendarStateHolder(int count, List dayBackgrounds, int todayBackground, boolean primaryFlag, boolean secondaryFlag) {
        this.count = count;
        this.dayBackgrounds = dayBackgrounds;
        this.todayBackground = todayBackground;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CalendarMonthView page = new CalendarMonthView(container.getContext(), options);
        page.setTag(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    /** Pages are rebuilt on notifyDataSetChanged, so the selection they show is current. */
    @Override
    public int getItemPosition(Object page) {
        return POSITION_NONE;
    }
}
