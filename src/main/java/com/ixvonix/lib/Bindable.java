package com.ixvonix.lib;

/**
 * The calendar's month-change listener (CalendarView.setOnPagerChangeListener): the pager's page
 * listener reads the one set there when a month page is selected.
 */
public interface Bindable {
}
