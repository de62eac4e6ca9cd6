/*
 * Looks up every view of the detail layout once, in the constructor, and keeps them in fields, so
 * screen code can read them without more findViewById calls; inflate builds the layout and wraps
 * it.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the achievement detail screen (activity_achievement_detail_layout): the badge, name,
 * description and progress of one achievement, the date its last level was completed, and the
 * list of its levels.
 */
public final class AchievementDetailBinding implements ViewBinding {
    /**
     * The inflated top view of the layout; every other field is a child found under it.
     */
    public final View root;
    public final View backButton;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descView;
    public final TextView lastCollectedCountView;
    public final ProgressBar progressBar;
    public final TextView completeProgressView;
    public final TextView completeProgressValueView;
    public final TextView completedDateView;
    /** The group of the progress views, hidden once every level is reached. */
    public final View gpProgress;
    public final RecyclerView rvAchievement;

    /**
     * Each field comes from root.findViewById, which yields null for any id the layout lacks.
     */
    public AchievementDetailBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(ViewIds2.iv_back);
        this.iconView = root.findViewById(ViewIds2.iv_achievement_icon);
        this.nameView = root.findViewById(ViewIds2.tv_achievement_name);
        this.descView = root.findViewById(ViewIds2.tv_achievement_desc);
        this.lastCollectedCountView = root.findViewById(ViewIds2.tv_badge_count);
        this.progressBar = root.findViewById(ViewIds2.pb_complete_progress);
        this.completeProgressView = root.findViewById(ViewIds2.tv_complete_progress);
        this.completeProgressValueView = root.findViewById(ViewIds2.tv_complete_progress_value);
        this.completedDateView = root.findViewById(ViewIds2.tv_completed_date);
        this.gpProgress = root.findViewById(ViewIds2.gp_progress);
        this.rvAchievement = root.findViewById(ViewIds2.rv_achievement);
    }

    /**
     * Inflating with the parent but with attach set to false lets the parent shape the root's
     * layout params; the root is added only when asked and when a parent exists, so a null parent
     * simply yields a detached view.
     */
    public static AchievementDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_achievement_detail_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AchievementDetailBinding(root);
    }

    /**
     * The inflated top view, the one to pass to setContentView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
