package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SettingsActivity;

/**
 * The clear-cache dialog's buttons: 0 cancel closes it; 1 confirm clears the settings screen's
 * cache (its callback's target) and closes it.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final ClearCacheDialog dialog;
    public final int kind;

    public ClearCacheClickListener(ClearCacheDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && dialog.callback != null) {
            ((SettingsActivity) dialog.callback.target).clearCache();
        }
        dialog.dismissAllowingStateLoss();
    }
}
