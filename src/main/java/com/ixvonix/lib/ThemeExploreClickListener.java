package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The theme guide dialog's explore button: closes the dialog and opens the theme's task (the
 * dialog's brief) on the painting screen, with the theme that the dialog shows (its key, and the
 * name, brief and preview kept in the preferences) and the module it belongs to.
 */
public final class ThemeExploreClickListener implements View.OnClickListener {
    public final ThemeGuideDialog dialog;
    public final FragmentActivity activity;
    public final String moduleId;
    public final String themeKey;

    public ThemeExploreClickListener(ThemeGuideDialog dialog, FragmentActivity activity, String moduleId, String themeKey) {
        this.dialog = dialog;
        this.activity = activity;
        this.moduleId = moduleId;
        this.themeKey = themeKey;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("themeName", themeKey);
        bundle.putString("button", "explore");
        AnalyticsLogger.logEvent(bundle, "Theme_GuideDialog_onCreate");
        dialog.dismissAllowingStateLoss();
        activity.startActivity(PaintingTaskActivity.createThemeTaskIntent(activity, dialog.brief.getId(), "theme_guide",
                themeKey, Prefs.readString(activity, "prefLibraryToModuleThemeName"),
                Prefs.readString(activity, "prefLibraryToModuleThemeBrief"),
                Prefs.readString(activity, "prefLibraryToModuleThemePreview"), moduleId));
    }
}
