package com.ixvonix.lib;

import android.content.Context;
import android.widget.CompoundButton;

import com.norsalix.art.activity.SettingsActivity;

/**
 * Switches of the settings screen, by kind; each stores its state in misc_prefs: 0 vibration when
 * a picture is finished ("prefFinishedVibration"), 1 moving on to the next colour by itself
 * ("prefAutoChangeColor"), 2 showing finished pictures in the library ("prefShowCompleteInLibrary"),
 * 3 music ("prefPlayMusic").
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsCheckedListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        String key;
        switch (kind) {
            case 0:
                key = "prefFinishedVibration";
                break;
            case 1:
                key = "prefAutoChangeColor";
                break;
            case 2:
                key = "prefShowCompleteInLibrary";
                break;
            default:
                key = "prefPlayMusic";
                break;
        }
        activity.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, checked).apply();
        AnalyticsLogger.sendStringEvent(key, checked ? "on" : "off", "Settings_onClick");
    }
}
