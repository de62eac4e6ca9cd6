/*
 * Delegates every query to the wrapped timeline while swapping identifiers. Period uids equal to
 * placeholderPeriodId go out as PLACEHOLDER_OBJECT, and indexOfPeriod maps that object back to the
 * real uid, so a uid handed out by getUidOfPeriod still resolves. A window whose uid matches
 * placeholderWindowId is reported with the single-window uid.
 */
package com.ixvonix.lib;

/**
 * Wraps a timeline and reports the given period uid as a shared placeholder object and the given
 * window uid as the default window uid.
 */
public final class ReplacingIdTimeline extends DelegatingTimeline {

    /**
     * Object.equals compares identity, so only this exact instance counts as the placeholder.
     */
    public static final Object PLACEHOLDER_OBJECT = new Object();

    public final Object placeholderWindowId;
    public final Object placeholderPeriodId;

    public ReplacingIdTimeline(MediaTimeline timeline, Object placeholderWindowId, Object placeholderPeriodId) {
        super(timeline);
        this.placeholderWindowId = placeholderWindowId;
        this.placeholderPeriodId = placeholderPeriodId;
    }

    @Override
    public int indexOfPeriod(Object uid) {

        if (PLACEHOLDER_OBJECT.equals(uid)) {
            // With no placeholderPeriodId, the placeholder object itself is looked up in the
            // wrapped timeline.
            uid = placeholderPeriodId != null ? placeholderPeriodId : uid;
        }

        return timeline.indexOfPeriod(uid);
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {

        timeline.getPeriod(periodIndex, period, setIds);

        // Rewritten only when setIds is true, whereas getUidOfPeriod below rewrites a matching uid
        // in every case.
        if (BuildVersion.areEqual(period.uid, placeholderPeriodId) && setIds) {
            period.uid = PLACEHOLDER_OBJECT;
        }

        return period;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {

        Object uid = timeline.getUidOfPeriod(periodIndex);

        if (BuildVersion.areEqual(uid, placeholderPeriodId)) {
            uid = PLACEHOLDER_OBJECT;
        }

        return uid;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {

        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);

        // Only a matching window uid is replaced; every other window passes through untouched.
        if (BuildVersion.areEqual(window.uid, placeholderWindowId)) {
            window.uid = TimelineWindow.SINGLE_WINDOW_UID;
        }

        return window;
    }
}
