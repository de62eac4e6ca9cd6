package com.ixvonix.lib;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of the developer screen's remote config list (FirebaseVerificationAdapter): the
 * column titles, in headerTextColor.
 */
public final class FirebaseHeaderViewHolder extends RecyclerView.ViewHolder {
    public static int headerTextColor = Color.BLACK;

    public FirebaseHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
