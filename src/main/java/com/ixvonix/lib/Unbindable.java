package com.ixvonix.lib;

/**
 * The calendar's day-cell load listener (CalendarView.setItemViewLoadListener), read when a day
 * cell is laid out.
 */
public interface Unbindable {
}
