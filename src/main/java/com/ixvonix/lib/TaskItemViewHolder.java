/*
 * View holder that only forwards its item view to BannerNewsViewHolder.
 */
package com.ixvonix.lib;

import android.view.View;

public final class TaskItemViewHolder extends BannerNewsViewHolder {
    public TaskItemViewHolder(View itemView) {
        super(itemView);
    }
}
