/*
 * Loads one badge by key through the common API and publishes the load state through a LiveData,
 * which containsResource later searches. Construction starts a forced load at once. refresh skips
 * while a load is still in progress.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.Badge;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class BadgeLoader {

    public final String key;
    /**
     * Holds ResourceState2 values. While a request runs it holds a LOADING state whose data is
     * null.
     */
    public final MutableLiveData badgeLiveData = new MutableLiveData<>();

    public Badge badge;
    public static final int NO_INDEX = 0;

    public BadgeLoader(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        refresh(true);
    }

    /**
     * Returns false for an empty id without reading any state. Otherwise it is true only if the
     * current state's badge lists a resource with an equal id. It is false while loading, since
     * the data is null then.
     */
    public final boolean containsResource(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (id.length() == 0) {
            return false;
        }
        ResourceState2 state = (ResourceState2) badgeLiveData.getValue();
        if (state != null) {
            Badge badge = (Badge)state.data;
            if (badge != null) {
                List<PaintingTaskBrief> list = badge.getResList();
                if (list != null) {
                    for (PaintingTaskBrief brief : list) {
                        if (Intrinsics.areEqual(brief.getId(), id)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void refresh(boolean force) {
        ResourceState2 state = (ResourceState2) badgeLiveData.getValue();
        // A state that is still loading blocks any new request. Otherwise a request starts when
        // force is true or the badge field is still null.
        if (state == null || !state.isLoading()) {
            AdEventHandler listener = new AdEventHandler(this, 23);
            if (force || badge == null) {
                MutableLiveData liveData = badgeLiveData;
                // setValue must run on the main thread, so the constructor and refresh need that
                // thread.
                liveData.setValue(new ResourceState2(LoadState.LOADING, null, null));
                CommonApiProvider.INSTANCE.getApi().getBadge(key).enqueue(new ContextHolder(11, this, listener));
            }
        }
    }
}
