package com.ixvonix.lib;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading spinner over a screen's content (the hint store shows it while its prices load).
 * attach adds it to the activity's content once; show and hide switch it on and off.
 */
public final class LoadingHelper {
    private ProgressBar spinner;

    public void attach(Activity activity) {
        if (spinner != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        spinner = new ProgressBar(activity);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        content.addView(spinner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show(Activity activity) {
        attach(activity);
        spinner.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }
}
