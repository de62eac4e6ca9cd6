/*
 * Passes an item view to the BitmapViewHolder constructor unchanged.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewBaseHolder extends BitmapViewHolder {
    public ViewBaseHolder(View itemView) {
        super(itemView);
    }
}
