/*
 * Binds one cell per target tier of the given achievement and reads its achieve level at each
 * bind, so a notify after progress updates the cells.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.Achievement;

/**
 * The levels of one achievement on its detail screen, one cell a level: the level's badge (grey
 * until reached), its target and, for a reached level, the date it was completed.
 */
public final class AchievementDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Achievement achievement;

    public AchievementDetailAdapter(Achievement achievement) {
        this.achievement = achievement;
    }

    @Override
    public int getItemCount() {
        // One cell per tier; with AchievementTask's default targets that makes eight cells.
        return achievement.getTargetAmount().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_achievement_detail_layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Positions count from 0 and levels from 1: with achieve level 3, positions 0 to 2 are
        // reached and position 3 onward are not.
        int level = position + 1;
        boolean reached = level <= achievement.getAchieveLevel();
        ImageView badge = view.findViewById(ViewIds2.iv_badge_level);
        badge.setImageBitmap(achievement.getBadgeLevelBitmap(view.getContext(), level, true));
        TextView target = view.findViewById(ViewIds2.tv_desc);
        // The target of the tier at this position, for example 10 at position 3 with the default
        // tiers 1, 3, 5, 10 and so on.
        target.setText(String.valueOf(achievement.getTargetAmount().get(position)));
        TextView date = view.findViewById(ViewIds2.tv_badge_date);
        // The date is cleared and hidden for unreached levels, so a recycled cell shows no stale
        // date.
        date.setText(reached ? achievement.getCompletedDateStr(position) : "");
        date.setVisibility(reached ? View.VISIBLE : View.GONE);
    }
}
