/*
 * Concrete BannerNewsViewHolder that only forwards the item view to its constructor.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewItemHolder extends BannerNewsViewHolder {
    public ViewItemHolder(View itemView) {
        super(itemView);
    }
}
