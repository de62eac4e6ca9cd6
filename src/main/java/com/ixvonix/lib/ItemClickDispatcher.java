/*
 * Wraps an adapter view's item click listener so that each click first reaches the wrapped
 * listener, if there is one, and is then logged. The view and the adapter view are held weakly, so
 * logging is skipped once either has been collected.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public WeakReference adapterRef;
    public boolean attached;
    public AdapterView.OnItemClickListener delegate;
    public ClickBinding tracker;
    public WeakReference viewRef;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Checks.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.delegate;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, i, j);
        }
        // viewRef and adapterRef must be set before the first click, because a null reference here
        // would throw.
        View view2 = (View) this.viewRef.get();
        AdapterView adapterView2 = (AdapterView) this.adapterRef.get();
        if (view2 != null && adapterView2 != null) {
            AnalyticsEvent2.logClick(this.tracker, view2, adapterView2);
        }
    }
}
