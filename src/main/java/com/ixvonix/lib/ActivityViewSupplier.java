/*
 * Supplies a view on demand as a Kotlin no-argument function, and the kind given at construction
 * picks what it builds. Kind 0 returns the activity's existing content container. Any other kind
 * creates a new black view sized like the navigation bar.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.activity.HideNavigationBarActivity;

public final class ActivityViewSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HideNavigationBarActivity activity;

    public ActivityViewSupplier(HideNavigationBarActivity hideNavigationBarActivity, int kind) {
        this.kind = kind;
        this.activity = hideNavigationBarActivity;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Activity activity = this.activity;
        switch (currentKind) {
            case 0:
                return (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            default:
                View barView = new View(activity);
                // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the bar fills its parent
                // horizontally, while its height is the device's navigation bar height.
                barView.setLayoutParams(new ViewGroup.LayoutParams(-1, DimenUtils.getNavigationBarHeight(activity)));
                barView.setBackgroundColor(Color.BLACK);
                return barView;
        }
    }
}
