/*
 * Holds badge state in a MutableLiveData and answers whether a task id appears in the current
 * badge data's resource list.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskBadgeHolder {
    public final MutableLiveData badgeLiveData;

    public TaskBadgeHolder(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.badgeLiveData = new MutableLiveData();
        EventItemKt.getForceHideEvent();
    }

    /**
     * Returns false for an empty id, or when the live value, its BadgeEventInfo or its resList is
     * null. Otherwise it returns true only if some PaintingTaskBrief has an equal id; for example,
     * a list with ids "a" and "b" gives true for "b" and false for "c".
     */
    public final boolean containsTaskId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (id.length() == 0) {
            return false;
        }
        boolean found = false;
        ResourceState2 state2 = (ResourceState2) this.badgeLiveData.getValue();
        if (state2 != null) {
            BadgeEventInfo badgeInfo = (BadgeEventInfo) state2.data;
            if (badgeInfo != null) {
                List<PaintingTaskBrief> resList = badgeInfo.getResList();
                if (resList != null) {
                    Iterable iterable = (Iterable) resList;
                    // An empty collection skips the scan; otherwise the loop stops at the first
                    // match.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((PaintingTaskBrief) it.next()).getId(), id)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }
}
