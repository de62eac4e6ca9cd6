/*
 * Orders AnalyticsEvent objects by ascending getSortKey().
 */
package com.safedk.android.analytics.events;

import java.util.Comparator;

public class ValueComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // The casts mean that comparing any other element type throws ClassCastException.
        return compareValues((AnalyticsEvent) first, (AnalyticsEvent) second);
    }

    public int compareValues(AnalyticsEvent first, AnalyticsEvent second) {
        if (first.getSortKey() > second.getSortKey()) {
            return 1;
        }
        // Equal keys give 0.
        return first.getSortKey() < second.getSortKey() ? -1 : 0;
    }
}
