package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.List;

/** The search page's results (TaggedCallback kind 24 rebuilds a result's recommendations). */
public final class SearchViewModel extends ViewModel {

    /**
     * Gives each brief the stored state of its task: status, last update and painted percentage
     * (at least 1 once begun); a brief without a stored state is None, 0, 0.
     */
    public static void applyStates(List<ExecuteState> states, Iterator briefs) {
        while (briefs.hasNext()) {
            PaintingTaskBrief brief = (PaintingTaskBrief) briefs.next();
            ExecuteStatus status = ExecuteStatus.None;
            long lastUpdateTime = 0;
            int percentage = 0;
            for (ExecuteState state : states) {
                if (Checks.areEqual(state.id, brief.getId())) {
                    status = ExecuteStatus.valueOf(state.status);
                    lastUpdateTime = state.updatedTime;
                    List regions = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                    if (state.sectionCount > 0 && regions.size() <= state.sectionCount) {
                        percentage = regions.size() * 100 / state.sectionCount;
                        if (percentage == 0) {
                            percentage = 1;
                        }
                    }
                    break;
                }
            }
            brief.setExecuteStatus(status);
            brief.setLastUpdateTime(lastUpdateTime);
            brief.setPercentage(percentage);
        }
    }
}
