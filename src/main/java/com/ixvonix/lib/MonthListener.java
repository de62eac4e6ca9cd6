package com.ixvonix.lib;

/**
 * Told when a month header of the daily archive is tapped (it folds or unfolds that month).
 */
public interface MonthListener {
    void onMonthClick(String year, String month);
}
