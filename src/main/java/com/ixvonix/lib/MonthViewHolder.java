package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Month header of the daily archive: the month (and, in December, the year), how many pictures
 * the month has and of how many days, and the arrow that folds or unfolds it.
 */
public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final MonthListener listener;
    public final AppCompatTextView monthName;
    public final AppCompatTextView yearText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView countText;
    public final AppCompatImageView expandIcon;
    public boolean expanded;

    public MonthViewHolder(View view, MonthListener listener) {
        super(view);
        this.listener = listener;
        this.monthName = view.findViewById(ViewIds2.tv_month);
        this.yearText = view.findViewById(ViewIds2.tv_year);
        this.summaryText = view.findViewById(ViewIds2.tv_total_pics);
        this.countText = view.findViewById(ViewIds2.tv_day_count);
        this.expandIcon = view.findViewById(ViewIds2.iv_arrow);
    }
}
