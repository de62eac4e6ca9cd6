package com.ixvonix.lib;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * The painting settings' switches by kind: 0 vibration when a picture is finished
 * ("prefFinishedVibration"), 1 changing to the next colour by itself once one is done
 * ("prefAutoChangeColor"). A change is stored in misc_prefs, marks the settings changed and is
 * logged.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Context context;
    public final SettingsDialogFragment dialog;

    public SettingsCheckListener(int kind, Context context, SettingsDialogFragment dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        String key;
        String name;
        switch (kind) {
            case 0:
                key = "prefFinishedVibration";
                name = "vibration";
                break;
            case 1:
                key = "prefAutoChangeColor";
                name = "auto_change_color";
                break;
            default:
                throw new IllegalStateException("SettingsCheckListener kind " + kind);
        }
        context.getApplicationContext().getSharedPreferences(Prefs.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(key, checked).apply();
        dialog.settingsChanged = true;
        AnalyticsLogger.sendStringEvent("btn_text", name, "PaintingTaskActivity_SetWindow_onClick");
    }
}
