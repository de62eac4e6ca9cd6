package com.ixvonix.lib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TimerTask;

/**
 * The timer task of AutoScrollRecyclerView (kind 0): each run moves the list on to the item after
 * the first visible one, on the view's own thread, and back to the first item after the last.
 */
public final class AutoScrollTask extends TimerTask {
    public final Object target;
    public final int kind;

    public AutoScrollTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final RecyclerView view = (RecyclerView) this.target;
        view.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.Adapter adapter = view.getAdapter();
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (adapter == null || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int count = adapter.getItemCount();
                if (count == 0) {
                    return;
                }
                int next = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + 1;
                view.smoothScrollToPosition(next < count ? next : 0);
            }
        });
    }
}
