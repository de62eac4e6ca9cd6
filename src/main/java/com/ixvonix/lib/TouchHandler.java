package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task item's touches in a list that allows long presses: the item shows itself pressed while
 * a finger is down; the touch then goes on to the item's click and long-click listeners.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final TaskListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final PaintingTaskBrief brief;

    public TouchHandler(TaskListAdapter adapter, RecyclerView.ViewHolder holder, PaintingTaskBrief brief) {
        this.adapter = adapter;
        this.holder = holder;
        this.brief = brief;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                break;
            default:
                break;
        }
        return false;
    }
}
