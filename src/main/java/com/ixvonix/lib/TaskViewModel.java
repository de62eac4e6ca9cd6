package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/** The view model of a screen's tasks; the splash holds one for the screen that follows it. */
public final class TaskViewModel extends ViewModel {
    /** The brief that the library's banner shows for a loaded page: its first one (null when empty). */
    public static PaintingTaskBrief pickBannerBrief(List<PaintingTaskBrief> briefs) {
        for (PaintingTaskBrief brief : briefs) {
            if (brief != null) {
                return brief;
            }
        }
        return null;
    }

    /** The screen's task pages as they load (a resource state of the paged briefs), made on first use. */
    public final kotlin.Lazy liveData = kotlin.LazyKt.lazy(MutableLiveData::new);
}
