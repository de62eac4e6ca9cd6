package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Header of a badge quest's task list: the badge with its name and description, the progress of
 * its pictures, the hint and ad-ticket rewards with their buttons, and the view that leads to the
 * other badges.
 */
public final class BadgeHeaderViewHolder extends RecyclerView.ViewHolder {
    /** Key of the badge shown, set on bind. */
    public String badgeKey;
    /** Whether the other badges may be offered below the header. */
    public final boolean showOtherBadge;
    public final BadgeClickCallback clickCallback;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descriptionText;
    public final ProgressBar progressBar;
    public final AppCompatTextView finishedCountText;
    public final AppCompatTextView totalCountText;
    public final View progressGroup;
    public final View rewardsTitle;
    public final View rewardsLayout;
    public final View hintRewardButton;
    public final AppCompatImageView hintRewardIcon;
    public final AppCompatTextView hintRewardCountText;
    public final View adRewardButton;
    public final AppCompatImageView adRewardIcon;
    public final AppCompatTextView adRewardCountText;
    public final View otherBadgeView;
    public final View overlayView;
    /** Shown while the header's collect step runs. */
    public final View loadingView;

    public BadgeHeaderViewHolder(View view, boolean showOtherBadge, BadgeClickCallback clickCallback) {
        super(view);
        // The header fills the whole row of the badge's staggered grid, as FullSpanViewHolder's rows do.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        }
        this.showOtherBadge = showOtherBadge;
        this.clickCallback = clickCallback;
        this.backgroundImage = view.findViewById(ViewIds2.iv_top_background);
        this.badgeImage = view.findViewById(ViewIds2.iv_badge);
        this.nameText = view.findViewById(ViewIds2.tv_badge_name);
        this.descriptionText = view.findViewById(ViewIds2.tv_desc);
        this.progressBar = view.findViewById(ViewIds2.pb_complete_progress);
        this.finishedCountText = view.findViewById(ViewIds2.tv_complete_progress_value);
        this.totalCountText = view.findViewById(ViewIds2.tv_total_pics);
        this.progressGroup = view.findViewById(ViewIds2.cl_state_in_progress);
        this.rewardsTitle = view.findViewById(ViewIds2.tv_reward_tips);
        this.rewardsLayout = view.findViewById(ViewIds2.view_reward_list);
        this.hintRewardButton = view.findViewById(ViewIds2.cl_reward_hint);
        this.hintRewardIcon = view.findViewById(ViewIds2.iv_reward_hint);
        this.hintRewardCountText = view.findViewById(ViewIds2.tv_hint_reward_count);
        this.adRewardButton = view.findViewById(ViewIds2.cl_reward_ad_ticket);
        this.adRewardIcon = view.findViewById(ViewIds2.iv_reward_ad_ticket);
        this.adRewardCountText = view.findViewById(ViewIds2.tv_ad_ticket_reward_count);
        this.otherBadgeView = view.findViewById(ViewIds2.view_other_badge);
        this.overlayView = view.findViewById(ViewIds2.v_reward_mask);
        this.loadingView = view.findViewById(ViewIds2.loading_view);
    }
}
