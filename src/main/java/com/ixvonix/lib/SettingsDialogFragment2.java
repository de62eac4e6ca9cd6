/*
 * Dialog fragment that calls initialize during onCreate. When the dialog is dismissed and changed
 * is true, it reports a type_settings event for the held entry's key.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;

public class SettingsDialogFragment2 extends EventDialogFragment {
    public boolean changed;
    public SettingsEntry settings;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        KotlinSupport.checkNotNullParameter(dialogInterface, "dialog");
        // The superclass dismiss runs before the report, and nothing is reported while settings is
        // null.
        super.onDismiss(dialogInterface);
        SettingsEntry settings = this.settings;
        // Reports the settings change once the dialog is closed.
        if (settings != null && this.changed) {
            PromoNotifier notifier = EventReporter.notifier;
            EventReporter.report(settings.key, "type_settings");
        }
    }
}
