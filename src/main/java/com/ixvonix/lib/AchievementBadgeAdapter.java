/*
 * Keeps the activity, which is used both to inflate cells and to draw badges; callers replace
 * items and set onItemClick, and the adapter reads onItemClick only when a tap happens.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.Achievement;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.ArrayList;
import java.util.List;

/**
 * My Works' row of achievement badges (items: the achievements, collected ones first, as
 * SwitchingObserver kind 4 sets them): each shows its badge, grey until a level is collected; a
 * tap goes to onItemClick.
 */
public final class AchievementBadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * A raw list whose elements must be Achievement objects: onBindViewHolder casts each one, so
     * an element of another type fails when it is bound.
     */
    public List items = new ArrayList();
    /**
     * When this is null, taps on badges do nothing.
     */
    public BadgeClickHandler onItemClick;

    public AchievementBadgeAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is not attached here; the RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_achievement_badge_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Achievement achievement = (Achievement) items.get(position);
        ImageView badge = holder.itemView.findViewById(R.id.iv_badge);
        // Every cell asks for the level 1 badge with the flag true, whatever level the achievement
        // has reached.
        badge.setImageBitmap(achievement.getBadgeBitmap(activity, 1, true));
        // The listener is set again on each bind, so a recycled cell reports the achievement it
        // now shows.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.onBadgeClick(achievement);
            }
        });
    }
}
