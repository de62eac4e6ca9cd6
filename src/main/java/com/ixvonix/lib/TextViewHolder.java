/*
 * RecyclerView holder whose item view is itself the TextView it exposes, so no lookup is needed.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
