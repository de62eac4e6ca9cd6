/*
 * Handles the collect-status lookup for a list of painting briefs. On success each brief gets
 * collect 1 if its id is in the returned set and 0 otherwise, then the whole list is handed to the
 * activity's task adapter and the grid or empty view is updated. On failure the flags are left as
 * they were and only the view state is updated.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.ResultCallback;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.TaskListAdapter;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class DailyDetailActivity$CollectStatusCallback implements ResultCallback {
    public final List<PaintingTaskBrief> briefs;
    public final DailyDetailActivity detailActivity;

    public DailyDetailActivity$CollectStatusCallback(
            List<PaintingTaskBrief> list, DailyDetailActivity detailActivity) {
        this.briefs = list;
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onFailure(@NotNull Throwable th) {
        this.detailActivity.updateEmptyState();
    }

    @Override
    public final void onSuccess(Object value) {
        Set set = (Set) value;
        NullChecks.checkNotNullParameter(set, "result");
        for (PaintingTaskBrief brief : this.briefs) {
            // Example: a result set {a, c} with briefs a, b, c gives collect flags 1, 0, 1.
            if (set.contains(brief.getId())) {
                brief.setCollect(1);
            } else {
                brief.setCollect(0);
            }
        }
        TaskListAdapter adapter = this.detailActivity.paintingTaskAdapter;
        if (adapter != null) {
            adapter.updateOriginList(this.briefs);
            this.detailActivity.updateEmptyState();
        } else {
            NullChecks.throwUninitializedProperty("paintingTaskAdapter");
            throw null;
        }
    }
}
