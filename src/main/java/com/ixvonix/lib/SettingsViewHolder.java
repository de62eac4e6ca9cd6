package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the developer screen's remote config list: the key it shows (a forced value is kept
 * under "prefFirebaseForceValue_" plus that key).
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView keyText;

    public SettingsViewHolder(View itemView, TextView keyText) {
        super(itemView);
        this.keyText = keyText;
    }
}
