package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the briefs of a gift list by the time their gift was given, newest first. The map holds
 * each gift's task id with that time. kind 0 (push gifts) finds a brief's gift by id without
 * regard to case, as the push gift list matches them; kind 1 (gifts) by the exact id. A brief
 * with no gift time sorts last.
 */
public final class GiftOrderComparator implements Comparator<Object> {
    public final int kind;
    public final Map<String, Long> times;

    public GiftOrderComparator(int kind, Map times) {
        this.kind = kind;
        this.times = times;
    }

    @Override
    public int compare(Object first, Object second) {
        return CompareUtils.compareValues(timeOf((PaintingTaskBrief) second), timeOf((PaintingTaskBrief) first));
    }

    private Long timeOf(PaintingTaskBrief brief) {
        String id = brief.getId();
        if (this.kind == 0) {
            for (Map.Entry<String, Long> entry : this.times.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(id)) {
                    return entry.getValue();
                }
            }
            return null;
        }
        return this.times.get(id);
    }
}
