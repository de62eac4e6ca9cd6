/*
 * Persists the install channel picked in a developer-screen spinner. Each selection is compared
 * with the stored pref_install_channel. Only on a change is the preference written, a
 * shared-preference event recorded and the supplier group reloaded, so picking the same item again
 * reloads nothing.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import com.norsalix.art.activity.DeveloperActivity;

public final class ChannelSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DeveloperActivity activity;
    public ChannelSpinnerListener(DeveloperActivity developerActivity) {
        this.activity = developerActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // A null adapter view turns into the string "null" through String.valueOf, and that string
        // is what gets compared and stored.
        String valueOf = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(i) : null);
        DeveloperActivity context = this.activity;
        dq0.j(context, "context");
        if (!dq0.c(Prefs.getString(context, "pref_install_channel"), valueOf)) {
            Prefs.putString(context, "pref_install_channel", valueOf);
            EventTracker2.record(context, "type_shared_preference");
            SupplierGroup.reload(context, true);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        DeveloperActivity context = this.activity;
        dq0.j(context, "context");
        if (!dq0.c(Prefs.getString(context, "pref_install_channel"), "")) {
            Prefs.putString(context, "pref_install_channel", "");
            EventTracker2.record(context, "type_shared_preference");
            SupplierGroup.reload(context, true);
        }
    }
}
