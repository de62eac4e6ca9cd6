package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

/**
 * The daily list's today entry: today's painting with its month and day, in a container shown
 * once there is a painting for today.
 */
public final class TaskDateViewHolder extends BitmapViewHolder {
    public final TextView monthText;
    public final TextView dayText;
    public final View container;

    public TaskDateViewHolder(View itemView) {
        super(itemView);
        this.monthText = itemView.findViewById(ViewIds2.tv_month);
        this.dayText = itemView.findViewById(ViewIds2.tv_day);
        this.container = itemView.findViewById(ViewIds2.container);
    }
}
