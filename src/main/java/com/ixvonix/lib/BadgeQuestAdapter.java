/*
 * Shows a list of BadgeInfo entries in a RecyclerView. onCreateViewHolder inflates one row layout
 * per holder, and onBindViewHolder fills it with the entry's image, name and collected date and
 * wires two click listeners. The list starts as EmptyList.INSTANCE, so the count is zero until
 * items is replaced.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class BadgeQuestAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public List items = EmptyList.INSTANCE;
    /**
     * Read only in onCreateViewHolder, so holders built before this field is set keep the listener
     * they were given.
     */
    public ItemClickHandler2 itemClickListener;

    public BadgeQuestAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BadgeViewHolder holder;

        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // Binding is skipped when getOrNull yields null, and also when the holder is not a
        // BadgeViewHolder.
        BadgeInfo item = (BadgeInfo) CollectionUtils.getOrNull(this.items, i);
        if (item != null) {
            if (viewHolder instanceof BadgeViewHolder) {
                holder = (BadgeViewHolder) viewHolder;
            } else {
                holder = null;
            }

            if (holder != null) {
                // Both listeners get the same holder and item, and differ only in the last
                // argument: 0 for the whole row and 1 for the action view.
                holder.itemView.setOnClickListener(new BadgeClickListener(holder, item, 0));

                // When the context check fails no new image is loaded, so a recycled row keeps the
                // image it showed before.
                if (Closer.isContextAlive(holder.itemView.getContext())) {
                    Glide.with(holder.itemView.getContext()).load(item.img2).into(holder.imageView);
                }

                String name = item.name;
                // Empty text replaces a null name, so a recycled row does not keep the previous
                // badge's name.
                if (name == null) {
                    name = "";
                }

                holder.nameView.setText(name);
                holder.dateView.setText(item.formatCollectedDate(false));
                holder.actionView.setOnClickListener(new BadgeClickListener(holder, item, 1));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        int layout_badge_quest_collected_list_item = LayoutIds.layout_badge_quest_collected_list_item;
        View inflatedView = inflater.inflate(layout_badge_quest_collected_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflate(...)");

        return new BadgeViewHolder(inflatedView, this.itemClickListener);
    }
}
