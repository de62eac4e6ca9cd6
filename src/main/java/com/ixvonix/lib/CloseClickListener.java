package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.activity.PromotionBaseActivity;

/**
 * Close buttons, by kind: 5 the daily detail screen's, 8 the dialog-style store's and 12 the hint
 * store's. A store runs its close hook first (as its back key does); then the screen finishes.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CloseClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                activity.finish();
                return;
            case 8:
            case 12:
                ((PromotionBaseActivity) activity).onCloseClicked();
                activity.finish();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
