package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the developer screen's remote config list (FirebaseVerificationAdapter): the key, where
 * its value came from (-1 forced on this device, 0 static, 1 default, 2 remote), the server value
 * and the default value (a forced value is kept under "prefFirebaseForceValue_" plus the key).
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView keyText;
    public final TextView sourceText;
    public final TextView serverValueText;
    public final TextView defaultValueText;

    /** A row of the list's item layout (firebase_verification_item). */
    public SettingsViewHolder(View itemView) {
        super(itemView);
        this.keyText = itemView.findViewById(ViewIds2.tv_key);
        this.sourceText = itemView.findViewById(ViewIds2.tv_source);
        this.serverValueText = itemView.findViewById(ViewIds2.tv_server_value);
        this.defaultValueText = itemView.findViewById(ViewIds2.tv_default_value);
    }

    /** Shows one key's row; a null key (past the list's end) leaves the row blank. */
    public void bind(String key, Integer source, String serverValue, String defaultValue) {
        keyText.setText(key);
        sourceText.setText(source == null ? null : String.valueOf(source));
        serverValueText.setText(serverValue);
        defaultValueText.setText(defaultValue);
    }
}
