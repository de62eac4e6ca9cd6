/*
 * Shows a dialog with a watch-ad button and a gallery button, wires both to WatchAdClickListener
 * and logs an analytics event each time its view is created.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class WatchAdDialog extends RewardDialog2 {

    public BadgeViewModel2 watchAdHelper;
    public View loadingView;
    public View watchAdIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
    }

    /**
     * The layout is inflated without attaching it to container because the fragment attaches the
     * returned view itself; the window flag is set only when the dialog and its window already
     * exist.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dq0.j(inflater, "inflater");
        View dialog_low_pumpkin = inflater.inflate(LayoutIds.dialog_low_pumpkin, container, false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.setWindowFlag(0, window, 1);
            }
        }
        return dialog_low_pumpkin;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        dq0.j(view, "view");
        super.onViewCreated(view, savedInstanceState);

        loadingView = view.findViewById(ViewIds2.loading);
        watchAdIcon = view.findViewById(ViewIds2.iv_watch_ad);
        // Both buttons use the same listener class and differ only in the int passed in: 0 for the
        // watch-ad button, 1 for the gallery button.
        view.findViewById(ViewIds2.btn_watch_ad).setOnClickListener(new WatchAdClickListener(this, 0));
        view.findViewById(ViewIds2.btn_gallery).setOnClickListener(new WatchAdClickListener(this, 1));

        AnalyticsLogger analytics = AnalyticsHub.analytics;

        analytics.logEvent("Daily_AdDialog_onCreate");
    }
}
