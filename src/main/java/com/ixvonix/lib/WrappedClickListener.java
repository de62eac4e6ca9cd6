/*
 * Wraps a click listener and always forwards the click to it first. Kind 0 then sends a gallery
 * banner event with type noads, kind 1 logs a try-again event, and any other kind only forwards.
 * Each event is sent after the delegate returns, so an exception from the delegate means no event
 * is sent.
 */
package com.ixvonix.lib;

import android.view.View;


public final class WrappedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final int kind;

    public WrappedClickListener(View.OnClickListener onClickListener, int i) {
        this.kind = i;
        this.delegate = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        View.OnClickListener onClickListener = this.delegate;
        switch (i) {
            case 0: {
                onClickListener.onClick(view);
                AnalyticsLogger logger = AnalyticsHolder.analytics;
                AnalyticsLogger.sendStringEvent("type", "noads", "Gallery_Banner_onClick");
                return;
            }
            case 1: {
                onClickListener.onClick(view);
                AnalyticsLogger logger = AnalyticsHolder.analytics;
                AnalyticsLogger.logEvent("Nodata_TryAgainButton_onClick");
                return;
            }
            default: {
                onClickListener.onClick(view);
                return;
            }
        }
    }
}
