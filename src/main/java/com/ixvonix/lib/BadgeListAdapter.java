package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The badge quests not yet completed (BadgeListFragment): each row shows the badge's image and
 * name, and a tap opens the badge's detail (ClickDispatcher kind 1 through the page's click
 * handler). The page sets items when the badge list arrives.
 */
public final class BadgeListAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public List items = EmptyList.INSTANCE;
    public ItemClickHandler2 onItemClick;

    public BadgeListAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BadgeInfo item = (BadgeInfo) CollectionUtils.getOrNull(items, position);
        if (item == null || !(viewHolder instanceof BadgeViewHolder)) {
            return;
        }
        BadgeViewHolder holder = (BadgeViewHolder) viewHolder;
        holder.itemView.setOnClickListener(new ClickDispatcher(1, holder, item));
        if (Closer.isContextAlive(holder.itemView.getContext())) {
            Glide.with(holder.itemView.getContext()).load(item.img).into(holder.imageView);
        }
        holder.nameView.setText(item.name != null ? item.name : "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_badge_quest_all_list_item, parent, false);
        return new BadgeViewHolder(view, onItemClick);
    }
}
