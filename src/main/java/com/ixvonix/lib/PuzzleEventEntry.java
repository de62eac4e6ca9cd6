package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PuzzleEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A puzzle event that a screen shows (StatsHolder.puzzleEvents by event id): state holds the loaded
 * event (a ResourceState2 of its PuzzleEventInfo).
 */
public final class PuzzleEventEntry {
    public final String key;
    public final MutableLiveData<Object> state = new MutableLiveData<>();

    public PuzzleEventEntry(String key) {
        this.key = key;
    }

    /** Whether the task is one of the event's pictures. */
    public boolean contains(String id) {
        Object value = state.getValue();
        if (value instanceof ResourceState2 && ((ResourceState2) value).data instanceof PuzzleEventInfo) {
            for (PaintingTaskBrief brief : ((PuzzleEventInfo) ((ResourceState2) value).data).getResList()) {
                if (id.equals(brief.getId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
