package com.ixvonix.lib;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of the remote config verification list: the item layout with the column titles
 * (FirebaseVerificationAdapter fills it), drawn in the header's text colour.
 */
public final class FirebaseHeaderViewHolder extends RecyclerView.ViewHolder {
    public static int headerTextColor = Color.BLACK;

    public FirebaseHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
