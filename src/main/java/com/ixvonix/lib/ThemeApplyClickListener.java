package com.ixvonix.lib;

import android.view.View;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;

import kotlin.Pair;

/**
 * The theme selection screen's choose button (kind 3): the theme shown becomes the user's skin
 * theme (stored with SkinThemeStorage, which refreshes the app config), the choice is logged and the
 * screen closes.
 */
public final class ThemeApplyClickListener implements View.OnClickListener {
    public final String theme;
    public final SkinThemeData skinThemeData;
    public final AppConfig adFlag;
    public final SelectThemeActivity activity;
    public final int kind;

    public ThemeApplyClickListener(String theme, SkinThemeData skinThemeData, AppConfig adFlag, SelectThemeActivity activity, int kind) {
        this.theme = theme;
        this.skinThemeData = skinThemeData;
        this.adFlag = adFlag;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        skinThemeData.skinThemeType = theme;
        skinThemeData.hasNewTheme = false;
        SkinThemeStorage.saveTheme(activity, skinThemeData);
        Analytics.logEvent(BundleKt.bundleOf(new Pair("button", "Choose"), new Pair("type", theme)), "Theme_Module_UI_onClick");
        activity.finish();
    }
}
