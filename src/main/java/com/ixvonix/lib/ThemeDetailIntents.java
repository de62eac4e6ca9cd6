package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * The intent that opens a theme's screen; the theme goes in the "extra_theme_id" extra that
 * ThemeDetailActivity reads.
 */
public final class ThemeDetailIntents {
    private ThemeDetailIntents() {
    }

    public static Intent create(Context context, String themeId) {
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("extra_theme_id", themeId);
        return intent;
    }
}
