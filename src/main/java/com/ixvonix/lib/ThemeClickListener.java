package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.activity.fragment.SkinThemeData;

/**
 * A locked-or-open theme card of the theme picker, by its index: 0 Coral Mirage, 1 Elven Grove,
 * 2 Beach, 3 Starry Sky. Each opens after 5, 10, 15 and 20 finished pictures (the thresholds the
 * cards' lock state shows); ThemeFragment.onThemeClick checks the count and opens the theme.
 */
public final class ThemeClickListener implements View.OnClickListener {
    private static final String[] THEME_NAMES = {"Coral Mirage", "Elven Grove", "Beach", "Starry Sky"};

    public final ThemeFragment fragment;
    public final Activity activity;
    public final SkinThemeData data;
    public final int index;

    public ThemeClickListener(ThemeFragment fragment, Activity activity, SkinThemeData data, int index) {
        this.fragment = fragment;
        this.activity = activity;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ThemeFragment.onThemeClick(activity, data, (index + 1) * 5, THEME_NAMES[index]);
    }
}
