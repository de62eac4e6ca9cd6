/*
 * Cue source with a single event time at 0, whose cue list never changes over time. mode, fixed by
 * the constructor, decides whether cues before time 0 are hidden: modes 0 and 3 hide them, while
 * the other modes always return the list.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StaticSubtitleCues implements CueSource {
    public final int mode;
    public List cues;

    public StaticSubtitleCues(List cues, int mode) {
        this.mode = mode;
        this.cues = cues;
    }

    public StaticSubtitleCues() {
        // Mode 2 leaves cues null, so getCues returns null until cues is assigned.
        this.mode = 2;
    }

    public StaticSubtitleCues(ArrayList list) {
        mode = 3;
        // Wraps the list in an unmodifiable view, so changes to the original list still show
        // through.
        this.cues = Collections.unmodifiableList(list);
    }

    @Override
    public final List getCues(long timeUs) {
        switch (mode) {
            case 0:
            case 3:
                // Before time 0 nothing is shown; from 0 on, the full list is returned.
                return timeUs >= 0L ? this.cues : Collections.emptyList();
            case 1:
                return cues;
            default:
                return cues;
        }
    }

    @Override
    public final long getEventTime(int index) {
        switch (mode) {
            case 0:
                // 0 is the only valid index; any other index fails Checks.checkArgument.
                Checks.checkArgument(index == 0);
                return 0L;
            case 1:
                return 0L;
            case 3:
                Checks.checkArgument(index == 0);
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final int getEventTimeCount() {
        switch (mode) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        switch (mode) {
            case 0:
                // A negative time lies before the single event at 0, so index 0 is next; at or
                // after 0 there is no later event, which is reported as -1.
                return timeUs < 0L ? 0 : -1;
            case 1:
                return -1;
            case 3:
                return timeUs < 0L ? 0 : -1;
            default:
                return -1;
        }
    }

}
