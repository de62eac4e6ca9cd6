/*
 * Click handler for two kinds of rows in the settings dialog. Kind 0 handles highlight-area items
 * and every other kind handles animation-effect items. A click selects the item in the dialog's
 * group, saves the item's value to the misc_prefs preferences, marks the dialog's settings as
 * changed and sends an analytics event. Below API 26 the value goes through PrefsCache; on newer
 * versions it is written straight to SharedPreferences.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

public final class SettingsClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final SettingsDialogFragment panel;
    public final int kind;

    public SettingsClickListener(SettingsDialogFragment settingsDialogFragment, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.panel = settingsDialogFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity serves as the Context used to reach the application's preferences.
        Context context = this.activity;
        SettingsDialogFragment settingsDialogFragment = this.panel;
        switch (this.kind) {
            case 0:
                // A view of another type is not selected or saved, yet in this branch the dialog
                // is still marked changed and the event is still sent.
                SettingsHighlightAreaItem settingsHighlightAreaItem = view instanceof SettingsHighlightAreaItem ? (SettingsHighlightAreaItem) view : null;
                if (settingsHighlightAreaItem != null) {
                    settingsDialogFragment.highlightGroup.select((SettingsHighlightAreaItem) view);
                    int highlightPattern = settingsHighlightAreaItem.getHighlightPattern();
                    if (Build.VERSION.SDK_INT < 26) {
                        PrefsCache.putInt(highlightPattern, "prefHighlightAreaPattern");
                    } else {
                        // Mode 0 is MODE_PRIVATE, and apply updates the in-memory preferences at
                        // once while writing to disk in the background.
                        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putInt("prefHighlightAreaPattern", highlightPattern);
                        edit.apply();
                    }
                }
                settingsDialogFragment.settingsChanged = true;

                Analytics.sendStringEvent("btn_text", "highlight", "PaintingTaskActivity_SetWindow_onClick");
                return;
            default:
                // In this branch a view of another type leaves everything untouched, because the
                // change flag and the event are both inside the null check.
                SettingsAnimEffectItem settingsAnimEffectItem = view instanceof SettingsAnimEffectItem ? (SettingsAnimEffectItem) view : null;
                if (settingsAnimEffectItem != null) {
                    settingsDialogFragment.effectGroup.select((SettingsAnimEffectItem) view);
                    boolean animEffect = settingsAnimEffectItem.getAnimEffect();
                    if (Build.VERSION.SDK_INT < 26) {
                        PrefsCache.putBoolean("prefAnimEffectThumbnail", animEffect);
                    } else {
                        SharedPreferences sharedPreferences2 = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.putBoolean("prefAnimEffectThumbnail", animEffect);
                        edit2.apply();
                    }
                    settingsDialogFragment.settingsChanged = true;

                    Analytics.sendStringEvent("btn_text", "animation", "PaintingTaskActivity_SetWindow_onClick");
                }
                return;
        }
    }
}
