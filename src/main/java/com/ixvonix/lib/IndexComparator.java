/*
 * Comparator that orders achievements (kind 0) or painting task briefs (any other kind) by where
 * their ids sit in orderedIds, so a sort follows the list's order. An id missing from the list
 * gets indexOf -1 and sorts ahead of the listed ones. For example, with orderedIds [b, a], ids a,
 * b and c map to 1, 0 and -1 and sort as c, b, a.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final int kind;
    public final ArrayList orderedIds;

    public IndexComparator(ArrayList arrayList, int i) {
        this.kind = i;
        this.orderedIds = arrayList;
    }

    @Override // java.util.Comparator
    public final int compare(Object achievement, Object t) {
        switch (this.kind) {
            case 0:
                Achievement achievement2 = (Achievement) achievement;
                Achievement achievement3 = (Achievement) t;
                int indexOf = this.orderedIds.indexOf(achievement2.getAchievementId());
                return CompareUtils.compareInts(indexOf, this.orderedIds.indexOf(achievement3.getAchievementId()));
            default:
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) achievement;
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) t;
                return CompareUtils.compareInts(this.orderedIds.indexOf(paintingTaskBrief.getId()), this.orderedIds.indexOf(paintingTaskBrief2.getId()));
        }
    }
}
