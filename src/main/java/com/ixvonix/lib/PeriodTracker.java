/*
 * Tracks one session's place in a playback timeline: a window index, a sequence number and an
 * optional grouped period id. isAhead compares an event's period with that place.
 * resolveAfterTimelineChange remaps the window index when the timeline is replaced and reports
 * whether the tracker still applies. The window and period scratch objects come from info, so
 * remapping overwrites them.
 */
package com.ixvonix.lib;

public final class PeriodTracker {
    public final SessionRegistry info;
    public SourcePeriodId pendingPeriod;
    public int periodIndex;
    public long position;
    public boolean prepared;
    public boolean released;
    public final String uid;

    public PeriodTracker(SessionRegistry info, String uid, int periodIndex, SourcePeriodId periodId) {
        this.info = info;
        this.uid = uid;
        this.periodIndex = periodIndex;
        // -1 marks a tracker created without a period id; isAhead then treats every event that has
        // a period id as not ahead.
        this.position = periodId == null ? -1L : periodId.sequenceNumber;
        // Kept only for periods inside a group; for any other period it stays null.
        if (periodId != null && periodId.isInGroup()) {
            this.pendingPeriod = periodId;
        }
    }

    public final boolean isAhead(EventData eventData) {
        PeriodId eventPeriod = eventData.periodId;
        // An event without a period id counts as ahead whenever it belongs to a different window.
        if (eventPeriod == null) {
            return this.periodIndex != eventData.windowIndex;
        } else if (this.position == -1) {
            return false;
        } else {
            // A later sequence number alone makes the event ahead, whatever its position in the
            // timeline.
            if (eventPeriod.sequenceNumber > this.position) {
                return true;
            }
            PeriodId ownPeriod = this.pendingPeriod;
            if (ownPeriod == null) {
                return false;
            }
            Timeline2 timeline2 = eventData.timeline;
            Object eventUid = eventPeriod.periodUid;
            int eventPeriodIndex = timeline2.indexOfPeriod(eventUid);
            Object ownUid = ownPeriod.periodUid;
            int ownPeriodIndex = timeline2.indexOfPeriod(ownUid);
            // The event must be at or past both the tracker's sequence number and its period
            // index; a strictly later period index then decides at once.
            if (eventPeriod.sequenceNumber >= ownPeriod.sequenceNumber && eventPeriodIndex >= ownPeriodIndex) {
                if (eventPeriodIndex > ownPeriodIndex) {
                    return true;
                }
                if (eventPeriod.isInGroup()) {
                    // In the same period, group order decides first and then the index within the
                    // group: own group 1 index 2 against event group 1 index 3 gives true, while
                    // event group 0 gives false.
                    return eventPeriod.groupIndex > ownPeriod.groupIndex
                            || (eventPeriod.groupIndex == ownPeriod.groupIndex && eventPeriod.indexInGroup > ownPeriod.indexInGroup);
                } else if (!(eventPeriod.nextGroupIndex != -1 && eventPeriod.nextGroupIndex <= ownPeriod.groupIndex)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
    }

    public final boolean resolveAfterTimelineChange(Timeline2 oldTimeline, Timeline2 newTimeline) {
        int lastPeriodIndex;
        int newIndex = -1;
        int oldIndex = this.periodIndex;
        // A window index outside the old timeline is kept only if the new timeline has that many
        // windows; otherwise it becomes -1.
        if (oldIndex >= oldTimeline.windowCount()) {
            if (oldIndex < newTimeline.windowCount()) {
                newIndex = oldIndex;
            }
            this.periodIndex = newIndex;
        } else {
            Window2 window2 = this.info.window;
            oldTimeline.getWindow(oldIndex, window2);
            int candidate = window2.firstPeriodIndex;
            // Walks the old window's periods in order, and the first one whose uid still exists in
            // the new timeline supplies the new window index; if none survive, the index stays -1.
            while (true) {
                lastPeriodIndex = window2.lastPeriodIndex;
                if (candidate > lastPeriodIndex) {
                    break;
                }
                int newPeriodIndex = newTimeline.indexOfPeriod(oldTimeline.uidOfPeriod(candidate));
                if (newPeriodIndex != -1) {
                    newIndex = newTimeline.getPeriod(newPeriodIndex, this.info.period, false).windowIndex;
                    break;
                }
                candidate++;
            }
            this.periodIndex = newIndex;
        }
        if (this.periodIndex == -1) {
            return false;
        }
        PeriodId ownPeriod = this.pendingPeriod;
        // Even with a valid window, a tracker holding a grouped period stays valid only while that
        // period's uid remains in the new timeline.
        return ownPeriod == null || newTimeline.indexOfPeriod(ownPeriod.periodUid) != -1;
    }
}
