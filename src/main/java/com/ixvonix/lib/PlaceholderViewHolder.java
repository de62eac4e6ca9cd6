/*
 * A view holder that adds nothing beyond its banner news base class.
 */
package com.ixvonix.lib;

import android.view.View;

public final class PlaceholderViewHolder extends BannerNewsViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
