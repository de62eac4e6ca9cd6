package com.ixvonix.lib;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The long-press dialog's collect (favourite) button: a tap that ends on it marks the task
 * collected or not (stored by PaintingTaskBriefLambda), swaps the button's icon and tells the list
 * the dialog was opened over (onBriefChanged) so that it shows the change.
 */
public final class CollectTouchListener implements View.OnTouchListener {
    public final ListLongPressDialog dialog;
    public final PaintingTaskBrief brief;
    public final int position;
    public final FragmentActivity activity;

    public CollectTouchListener(ListLongPressDialog dialog, PaintingTaskBrief brief, int position, FragmentActivity activity) {
        this.dialog = dialog;
        this.brief = brief;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        boolean collect = brief.isCollect() == 0;
        brief.setCollect(collect ? 1 : 0);
        dialog.collectImage.setImageResource(collect ? ResourceIds.ic_collect_activated : ResourceIds.ic_collect_inactivated);
        if (dialog.dataSource != null) {
            dialog.dataSource.onBriefChanged(brief, true);
        }
        // The flag is stored (resource_status) off the main thread by the collect job; My Works'
        // collected list reads it from there.
        Checks.launch(com.norsalix.art.PaintingApplication.instance.appScope, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new PaintingTaskBriefLambda(brief, collect ? 1 : 0, null), 0);
        Bundle params = new Bundle();
        params.putString("id", brief.getId());
        params.putInt("position", position);
        AnalyticsLogger.logEvent(params, collect ? "ListLongPress_Collect_add" : "ListLongPress_Collect_remove");
        return true;
    }
}
