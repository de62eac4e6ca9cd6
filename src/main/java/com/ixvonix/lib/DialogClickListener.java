/*
 * Runs one of four dialog actions chosen by kind. Kind 2 passes the click to the track selection
 * dialog builder. Kind 0 saves an edited remote-config override value into preferences and shows a
 * restart toast. Kind 1 copies a string to the clipboard. Any other kind passes a Uri to the
 * AppLovin p0 handler.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatEditText;

import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.media3.ui.TrackSelectionView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 2:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) this.owner, (TrackSelectionView) this.extra, dialogInterface, i);
                return;
            default:
                com.applovin.impl.p0.b((com.applovin.impl.p0) this.owner, (Uri) this.extra, dialogInterface, i);
                return;
            case 0:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) this.owner;
                // The preference key is the prefix plus the row's key text, and the value is the
                // edit field's current text; the toast says it takes effect only after the app
                // restarts.
                Prefs.putString("prefFirebaseForceValue_" + settingsViewHolder.keyView.getText(), String.valueOf(((AppCompatEditText) this.extra).getText()));
                Context context = settingsViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SnackbarUtils.makeToast(context, "Restart app to take effect.", 1, 0).show();
                return;
            case 1:
                // When the clipboard service is unavailable, the copy is skipped without an error.
                ClipboardManager clipboardManager = (ClipboardManager) ((SettingsViewHolder) this.owner).itemView.getContext().getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText("", (String) this.extra);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                return;
        }
    }

    /**
     * The owner and extra objects must match the casts used by the chosen kind.
     */
    public DialogClickListener(int type, Object object, Object extra) {
        this.kind = type;
        this.owner = object;
        this.extra = extra;
    }
}
