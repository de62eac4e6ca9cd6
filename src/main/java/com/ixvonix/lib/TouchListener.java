package com.ixvonix.lib;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task item's collect (favourite) button: a tap that ends on it marks the task collected or
 * not (stored by PaintingTaskBriefLambda), swaps the button's icon and reports it with the list's
 * column count.
 */
public final class TouchListener implements View.OnTouchListener {
    public final PaintingTaskViewHolder holder;
    public final PaintingTaskBrief brief;
    public final int columnCount;

    public TouchListener(PaintingTaskViewHolder holder, PaintingTaskBrief brief, int columnCount) {
        this.holder = holder;
        this.brief = brief;
        this.columnCount = columnCount;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        boolean collect = brief.isCollect() == 0;
        brief.setCollect(collect ? 1 : 0);
        if (holder.ivCollect != null) {
            holder.ivCollect.setImageResource(collect ? ResourceIds.ic_collect_activated : ResourceIds.ic_collect_inactivated);
        }
        // The flag is stored (resource_status) off the main thread by the collect job; My Works'
        // collected list reads it from there.
        Checks.launch(com.norsalix.art.PaintingApplication.instance.appScope, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new PaintingTaskBriefLambda(brief, collect ? 1 : 0, null), 0);
        Bundle params = new Bundle();
        params.putString("id", brief.getId());
        params.putInt("columns", columnCount);
        AnalyticsLogger.logEvent(params, collect ? "Library_Collect_add" : "Library_Collect_remove");
        return true;
    }
}
