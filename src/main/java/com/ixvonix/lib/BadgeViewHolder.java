package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the collected badge quests (layout_badge_quest_collected_list_item): the badge's
 * image, name and collection date, its action, and the screen's item click handler, which the
 * row's click listeners (BadgeClickListener) open the badge or its reward with.
 */
public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView dateView;
    public final View actionView;
    public final ItemClickHandler2 clickHandler;

    public BadgeViewHolder(View view, ItemClickHandler2 clickHandler) {
        super(view);
        this.imageView = view.findViewById(ViewIds2.iv_badge);
        this.nameView = view.findViewById(ViewIds2.tv_badge_name);
        this.dateView = view.findViewById(ViewIds2.tv_badge_date);
        this.actionView = view.findViewById(ViewIds2.tv_badge_go);
        this.clickHandler = clickHandler;
    }
}
