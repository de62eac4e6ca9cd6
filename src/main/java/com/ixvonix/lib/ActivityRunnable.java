package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * A step posted to run later on an activity, chosen by kind. Kind 8: the module detail page's
 * collect animation has played (TaskClickListener2 posts it 500 ms after starting it), so the
 * collect view is hidden again.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            View collectView = ((ModuleDetailActivity) activity).collectView;
            if (collectView != null) {
                collectView.setVisibility(View.GONE);
            }
        }
    }
}
