package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A title row of the search page (results, recommendations, no result). Its count text, where
 * the layout has one, shows how many pictures were found; a title that takes a value (a format
 * with %s) shows the query.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    public final TextView titleView;
    public final TextView countView;
    private final CharSequence titleFormat;

    public TitleViewHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;
        this.titleView = view.findViewById(ViewIds2.tv_title);
        this.countView = view.findViewById(ViewIds2.tv_count);
        this.titleFormat = titleView != null ? titleView.getText() : null;
    }

    public void bind(int resultCount, String query) {
        if (titleView != null && titleFormat != null && titleFormat.toString().contains("%s")) {
            titleView.setText(String.format(titleFormat.toString(), query));
        }
        if (countView != null) {
            countView.setText(String.valueOf(resultCount));
        }
    }
}
