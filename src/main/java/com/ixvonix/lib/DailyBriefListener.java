/*
 * Toggles one month's fold state in the daily list adapter, then redraws the list.
 */
package com.ixvonix.lib;

import kotlin.Pair;

/** The daily list's month headers: a tap folds or unfolds that month's days. */
public final class DailyBriefListener implements MonthListener {
    public final DailyListFragment fragment;

    public DailyBriefListener(DailyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMonthClick(String year, String month) {
        DailyLegacyDetailAdapter adapter = fragment.dailyListAdapter;
        // Until the fragment has an adapter, a tap is ignored.
        if (adapter == null) {
            return;
        }
        Pair key = new Pair(year, month);
        // remove reports whether the year and month pair was there: if so the month folds, else
        // add unfolds it.
        if (!adapter.expandedMonths.remove(key)) {
            adapter.expandedMonths.add(key);
        }
        DailyListFragment.refreshBriefList(fragment);
    }
}
