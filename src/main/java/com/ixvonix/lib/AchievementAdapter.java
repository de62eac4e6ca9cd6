package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.model.Achievement;

import java.util.List;

/**
 * The achievement screen's list: a header row at position 0 (the collected diamonds and the
 * progress toward the next hint), then one row per achievement with its badge, title, progress
 * and a collect button while a reached level is not collected yet.
 */
public final class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public final AchievementActivity activity;
    public List<Achievement> items;
    /** Clicks of a row (open its screen) and of its collect button. */
    public AdEventHandler clickListener;
    /** Adapter position of the row to highlight once (the type the screen was opened for); -1 none. */
    public int highlightPosition = -1;
    /** The diamonds shown in the header. */
    public int headerCount;
    /** The header's progress cap: levels up to it count as reached; Integer.MAX_VALUE shows all. */
    public int maxProgress;
    public boolean showAllLevels;
    /** While a reward is pending, collect buttons are disabled so it is not paid twice. */
    public boolean pendingReward;

    public AchievementAdapter(AchievementActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        List<Achievement> list = items;
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_HEADER ? LayoutIds.layout_achievement_list_header : LayoutIds.layout_achievement_list_item;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            TextView diamonds = view.findViewById(ViewIds2.tv_diamond_count);
            diamonds.setText(String.valueOf(headerCount));
            TextView progress = view.findViewById(ViewIds2.tv_progress);
            progress.setText(maxProgress == Integer.MAX_VALUE ? "" : String.valueOf(maxProgress));
            return;
        }
        Achievement achievement = items.get(position - 1);
        ImageView badge = view.findViewById(ViewIds2.iv_badge);
        badge.setImageBitmap(achievement.getBadgeLevelBitmap(activity, Math.max(achievement.getAchieveLevel(), 1), achievement.getAchieveLevel() == 0));
        TextView title = view.findViewById(ViewIds2.tv_title);
        title.setText(achievement.getTitle(activity));
        int target = achievement.getTargetCount();
        int completed = achievement.getCompletedCount();
        TextView subtitle = view.findViewById(ViewIds2.tv_subtitle);
        int level = achievement.isCurrentLevelAchieved() ? achievement.getCollectedLevel() : achievement.getAchieveLevel();
        subtitle.setText(achievement.getSubtitle(activity, level + 1, false));
        ProgressBar progressBar = view.findViewById(ViewIds2.progress_bar);
        progressBar.setMax(Math.max(target, 1));
        progressBar.setProgress(Math.min(completed, target));
        View collect = view.findViewById(ViewIds2.tv_collect);
        boolean reached = achievement.isCurrentLevelAchieved();
        collect.setVisibility(reached ? View.VISIBLE : View.GONE);
        collect.setEnabled(!pendingReward);
        collect.setOnClickListener(v -> {
            if (clickListener != null && !pendingReward) {
                clickListener.collectAchievementReward(achievement);
            }
        });
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.openAchievementScreen(achievement);
            }
        });
        view.setActivated(position == highlightPosition);
        if (position == highlightPosition) {
            // Highlighted once: the next bind of this row is plain.
            highlightPosition = -1;
        }
    }
}
