/*
 * Binds one achievement row in a RecyclerView. The constructor resolves every child view once,
 * some by resource id and some by a tag string read from resources, and keeps them in final fields
 * for later binding. It also keeps the eight star images as an ordered list, prepares an animator
 * without starting it, and attaches a click listener to the hint area. showGetHint then fills that
 * hint area with a ticket icon and a count formatted into a resource string.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.Achievement;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.List;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    /**
     * Left null by the constructor and never assigned inside this class, so it holds only what
     * outside code stores here.
     */
    public Achievement item;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView badgeLevelIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView completeProgressText;

    /**
     * Holds the hint icon and hint text; the click listener is attached to this container, so a
     * tap anywhere in it is handled, not only on the icon or text.
     */
    public final ConstraintLayout getHintLayout;

    public final AppCompatImageView getHintIcon;

    public final AppCompatTextView getHintText;
    public final AppCompatTextView targetCountText;
    public final AppCompatTextView completeProgressValueText;
    public final ProgressBar achievementProgressBar;
    public final AppCompatImageView achievementStatusView;
    /**
     * Keeps star1 through star8 in that order, so index 0 is the first star and index 7 the last.
     */
    public final List<AppCompatImageView> starViews;
    public final ValueAnimator progressAnimator;

    public AchievementViewHolder(View itemView) {
        super(itemView);
        // Each cast throws ClassCastException if the layout has a different view type at that id;
        // a missing id gives null, which the cast keeps.
        View findViewById = itemView.findViewById(R.id.iv_badge);
        this.badgeIcon = (AppCompatImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.iv_badge_level);
        this.badgeLevelIcon = (AppCompatImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_title);
        this.titleText = (AppCompatTextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv_subtitle);
        this.subtitleText = (AppCompatTextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.tv_complete_progress);
        this.completeProgressText = (AppCompatTextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.cl_get_hint);
        this.getHintLayout = (ConstraintLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.iv_get_hint_icon);
        this.getHintIcon = (AppCompatImageView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.tv_get_hint_text);
        this.getHintText = (AppCompatTextView) findViewById8;
        // These views are looked up by tag rather than by id
        this.targetCountText = (AppCompatTextView) itemView.findViewWithTag(itemView.getContext().getString(StringResources.view_tag_target_count));
        // findViewWithTag compares tags with equals, so each string resource must match the tag
        // set in the layout exactly; with no match the field stays null.
        this.completeProgressValueText = (AppCompatTextView) itemView.findViewWithTag(itemView.getContext().getString(StringResources.view_tag_complete_progress_value));
        this.achievementProgressBar = (ProgressBar) itemView.findViewWithTag(itemView.getContext().getString(StringResources.view_tag_achievement_pb));
        this.achievementStatusView = (AppCompatImageView) itemView.findViewWithTag(itemView.getContext().getString(StringResources.view_tag_achievement_status));
        this.starViews = ListUtils.asList(new AppCompatImageView[]{(AppCompatImageView) itemView.findViewById(R.id.iv_star1), (AppCompatImageView) itemView.findViewById(R.id.iv_star2), (AppCompatImageView) itemView.findViewById(R.id.iv_star3), (AppCompatImageView) itemView.findViewById(R.id.iv_star4), (AppCompatImageView) itemView.findViewById(R.id.iv_star5), (AppCompatImageView) itemView.findViewById(R.id.iv_star6), (AppCompatImageView) itemView.findViewById(R.id.iv_star7), (AppCompatImageView) itemView.findViewById(R.id.iv_star8)});
        // Values go from 1.0 up to 1.1 and back to 1.0, so whatever it drives ends at its starting
        // value; it is only created here and is not started in this class.
        this.progressAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        // Registered last, after all final fields have been assigned.
        this.getHintLayout.setOnClickListener(new com.facebook.internal.S(this, 3));
        boolean enabled = BuildFlags.enabled;
    }

    /**
     * Sets the ticket icon and builds the text from the hint string resource, with i as its single
     * format argument; for i = 3 the resource is formatted with 3. Only the icon and text change,
     * not the hint area's visibility.
     */
    public final void showGetHint(int i) {
        AppCompatImageView appCompatImageView = this.getHintIcon;
        appCompatImageView.setImageResource(ResourceIds.ic_ad_ticket_select);
        AppCompatTextView appCompatTextView = this.getHintText;
        appCompatTextView.setText(appCompatTextView.getContext().getString(StringResources.achievement_finish_get_hint_animation, Integer.valueOf(i)));
    }
}
