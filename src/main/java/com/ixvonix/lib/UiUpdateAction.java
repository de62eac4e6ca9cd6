/*
 * Applies a value to a PaintingTaskDetailFragment, with kind choosing how. Kind 0 hides the
 * watermark view when the Boolean is true. Kind 1 casts to Boolean and returns Unit with no other
 * effect here. Any other kind stores the List as the fragment's recommendItems and passes it to
 * the adapter's updateOriginList when an adapter exists. The constructor that takes an activity
 * always sets kind 2, the list branch.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiUpdateAction implements Function1 {
    public final int kind;
    public final PaintingTaskDetailFragment fragment;

    public UiUpdateAction(FragmentActivity fragmentActivity, PaintingTaskDetailFragment taskDetailDialogFragment) {
        this.kind = 2;
        this.fragment = taskDetailDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final PaintingTaskDetailFragment taskDetailDialogFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Boolean hideWaterMark = (Boolean) obj;
                Intrinsics.g(hideWaterMark);
                // A false value leaves the watermark as it is; nothing here makes it visible
                // again.
                if (hideWaterMark) {
                    View ivWaterMark = taskDetailDialogFragment.ivWaterMark;
                    if (ivWaterMark == null) {
                        Intrinsics.h0("ivWaterMark");
                        throw null;
                    }
                    ivWaterMark.setVisibility(View.GONE);
                }
                return unit;
            }
            case 1:
                Intrinsics.g((Boolean) obj);
                return unit;
            default: {
                List list = (List) obj;
                Intrinsics.g(list);
                // The list is stored whether or not the adapter exists, so the fragment holds it
                // even while adapter is null.
                taskDetailDialogFragment.recommendItems = list;
                TaskListAdapter taskListAdapter = taskDetailDialogFragment.adapter;
                if (taskListAdapter != null) {
                    taskListAdapter.updateOriginList(list);
                }
                return unit;
            }
        }
    }

    public UiUpdateAction(PaintingTaskDetailFragment taskDetailDialogFragment, int i) {
        this.kind = i;
        this.fragment = taskDetailDialogFragment;
    }
}
