package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A card event that a screen shows (StatsHolder.cardEvents by event id): state holds the loaded
 * event (a ResourceState2 of its CardEventInfo).
 */
public final class CardEventEntry {
    public final String key;
    public final MutableLiveData<Object> state = new MutableLiveData<>();

    public CardEventEntry(String key) {
        this.key = key;
    }

    /** Whether the task is one of the event's pictures. */
    public boolean contains(String id) {
        Object value = state.getValue();
        if (value instanceof ResourceState2 && ((ResourceState2) value).data instanceof CardEventInfo) {
            for (PaintingTaskBrief brief : ((CardEventInfo) ((ResourceState2) value).data).getResList()) {
                if (id.equals(brief.getId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
