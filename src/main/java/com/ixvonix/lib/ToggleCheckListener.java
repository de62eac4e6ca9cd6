/*
 * Handles the switches on the UI test screen, where kind chooses what a toggle changes. Kinds 0 to
 * 2 store the new checked state as a boolean preference, and kind 2 also turns in-memory puzzle
 * event debugging on or off using the key typed in etPuzzleEventKey. Any other kind sets or clears
 * the debugged card event key from etCardEventKey and stores it when it is valid. Below API 26,
 * preferences go through PrefsCache; from 26 on, they are written directly with SharedPreferences.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemKt;

import java.util.Objects;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is the test list, 1 the recommend list and 2 puzzle event debugging; every other value
     * takes the card event branch.
     */
    public final int kind;

    public final UITestActivity activity;

    public ToggleCheckListener(UITestActivity uITestActivity, int i) {
        this.kind = i;
        this.activity = uITestActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str2 = null;
        int i = this.kind;
        UITestActivity uITestActivity = this.activity;
        String str3 = "";
        switch (i) {
            case 0:
                NullChecks.requireNotNullParameter(uITestActivity, "context");
                // Below API 26 the value goes through PrefsCache; otherwise it goes straight into
                // the misc_prefs file.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsCache.putBoolean("prefShowTestList", z);
                } else {
                    SharedPreferences sharedPreferences = uITestActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("prefShowTestList", z);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so no result or error is reported.
                    edit.apply();
                }
                return;
            case 1:
                NullChecks.requireNotNullParameter(uITestActivity, "context");
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsCache.putBoolean("prefShowRecommendList", z);
                } else {
                    SharedPreferences sharedPreferences2 = uITestActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean("prefShowRecommendList", z);
                    edit2.apply();
                }
                // After saving, a toast asks the user to restart the app.
                ToastUtils.makeToast(uITestActivity, "Please restart the APP", 1, 0).show();
                return;
            case 2:
                NullChecks.requireNotNullParameter(uITestActivity, "context");
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsCache.putBoolean("prefDebugAllPuzzleEvent", z);
                } else {
                    SharedPreferences sharedPreferences3 = uITestActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putBoolean("prefDebugAllPuzzleEvent", z);
                    edit3.apply();
                }
                // Both the saved preference and this in-memory flag are updated, so the change
                // takes effect now and is also stored.
                EventItem.Companion.setDebuggingAllPuzzleEvent(z);
                EventItem.Companion companion = EventItem.Companion;
                if (z) {
                    AppCompatEditText appCompatEditText = uITestActivity.etPuzzleEventKey;
                    if (appCompatEditText == null) {
                        // etPuzzleEventKey is a late-initialised view, so if the toggle fires
                        // before it is assigned, this throws instead of continuing.
                        NullChecks.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                        throw null;
                    }
                    Editable editableText = appCompatEditText.getText();
                    if (editableText != null) {
                        str2 = editableText.toString();
                    }
                    // A null Editable gives the empty key.
                    companion.setDebuggingPuzzleEventKey(str2 != null ? str2 : str3);
                    return;
                }
                // Turning debugging off clears the key, and the preference above already holds
                // false.
                companion.setDebuggingPuzzleEventKey("");
                return;
            default:
                // Unchecking skips the text check and only clears the card key, leaving the stored
                // prefDebugCardEvent value as it was.
                if (z) {
                    AppCompatEditText appCompatEditText2 = uITestActivity.etCardEventKey;
                    if (appCompatEditText2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("etCardEventKey");
                        throw null;
                    }
                    Editable text = appCompatEditText2.getText();
                    if (text != null) {
                        str2 = text.toString();
                    }
                    // Only non-empty text is stored and applied; a null or empty field skips to
                    // the invalid-id toast.
                    if (str2 != null && str2.length() != 0) {
                        if (Build.VERSION.SDK_INT < 26) {
                            // This PrefsCache call names the misc_prefs file explicitly, unlike
                            // the putBoolean calls in the other branches.
                            PrefsCache.putString("misc_prefs", "prefDebugCardEvent", str2);
                        } else {
                            SharedPreferences sharedPreferences4 = uITestActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                            NullChecks.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                            SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                            edit4.putString("prefDebugCardEvent", str2);
                            edit4.apply();
                        }
                        EventItem.Companion.setDebuggingCardEventKey(str2);
                        // The tracker is fetched from its lazy holder and must be non-null, or
                        // NullPointerException is thrown; then the force-hide event is read from
                        // EventItemKt.
                        EventTracker tracker = (EventTracker) StatsHolder.senaryLazy.getValue();
                        Objects.requireNonNull(tracker);
                        EventItemKt.getForceHideEvent();
                        return;
                    }
                    // In this case nothing is saved or changed apart from showing the toast.
                    ToastUtils.makeToast(uITestActivity, "Invalid event id = " + str2, 1, 0).show();
                    return;
                }
                EventItem.Companion.setDebuggingCardEventKey("");
                return;
        }
    }
}
