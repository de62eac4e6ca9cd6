package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/**
 * Buttons that leave a screen, by kind: 8 the theme reward screen's button (the rewards are
 * already credited when it shows), 11 the back button of the module event and theme screens. Both
 * close the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
