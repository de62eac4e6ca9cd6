package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the remote config verification list (firebase_verification_item): the key, where its
 * value came from (-1 forced locally, 0 static, 1 default, 2 remote), the server value and the
 * default value. A forced value is kept under "prefFirebaseForceValue_" plus the key.
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView keyText;
    public final TextView sourceText;
    public final TextView serverValueText;
    public final TextView defaultValueText;

    public SettingsViewHolder(View itemView) {
        super(itemView);
        this.keyText = itemView.findViewById(ViewIds2.tv_key);
        this.sourceText = itemView.findViewById(ViewIds2.tv_source);
        this.serverValueText = itemView.findViewById(ViewIds2.tv_server_value);
        this.defaultValueText = itemView.findViewById(ViewIds2.tv_default_value);
    }

    /** Fills the row; a null key (a position past the list) leaves it blank. */
    public final void bind(String key, Integer source, String serverValue, String defaultValue) {
        keyText.setText(key);
        sourceText.setText(source == null ? null : String.valueOf(source));
        serverValueText.setText(serverValue);
        defaultValueText.setText(defaultValue);
    }
}
