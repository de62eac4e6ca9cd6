/*
 * Shows progress for the achievement returned by AchievementTypes.getAchievement(1) as a progress
 * bar plus eight level tiles. Each tile switches among claimed, achieved and not-achieved panels.
 * The constructor inflates the layout, gathers the tiles into levelViews under keys 1 to 8, sets a
 * click handler and calls refresh. refresh re-reads the achievement and recomputes every tile's
 * panel and text, so it can be called again whenever the data changes. The listener is only stored
 * and returned by this class.
 */
package com.norsalix.art.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.internal.S;
import com.ixvonix.lib.AchievementTypes;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewIds2;

import java.util.Map;

/**
 * 累计签到界面
 */
public final class AchievementReturnDayView extends androidx.constraintlayout.widget.ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final android.widget.ProgressBar progressBar;
    public com.norsalix.art.model.Achievement achievement;
    public com.ixvonix.lib.AchievementViewListener listener;
    /**
     * Insertion order is kept, so refresh visits levels 1 through 8 in ascending order.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.LinkedHashMap<java.lang.Integer, android.view.View> levelViews = new java.util.LinkedHashMap<>();
    
    @org.jetbrains.annotations.Nullable()
    public final com.ixvonix.lib.AchievementViewListener getListener() {
        return listener;
    }
    
    public final void refresh() {
        com.norsalix.art.model.Achievement achievement = AchievementTypes.getAchievement(1);
        this.achievement = achievement;
        // When no achievement is returned, the field is still overwritten with null but the bar
        // and tiles keep whatever they last showed.
        if (achievement != null) {
            // The bar shows the achieved level minus one: achieve level 3 sets progress 2.
            progressBar.setProgress(achievement.getAchieveLevel() - 1);
            for (Map.Entry<java.lang.Integer, android.view.View> entry : levelViews.entrySet()) {
                int level = entry.getKey();
                // The cast requires every tile root to be a ConstraintLayout, or refresh throws a
                // ClassCastException.
                View levelView = (ConstraintLayout) entry.getValue();
                achievement.getRewardCountAtLevel(level);
                // This level's day target comes from the target list at the index returned by
                // getIndexByLevel; the claimed and not-achieved panels show it.
                int targetDays = ((Number) achievement.getTargetAmount().get(achievement.getIndexByLevel(level)))
                        .intValue();
                // Claimed is tested before achieved, so a level at or below both counts as
                // claimed. With collected level 2 and achieve level 4, tiles 1–2 are claimed, 3–4
                // achieved and 5–8 not achieved.
                if (level <= achievement.getCollectedLevel()) {
                    ((ViewGroup) levelView.findViewById(ViewIds2.cl_claimed)).setVisibility(View.VISIBLE);
                    ((ViewGroup) levelView.findViewById(ViewIds2.cl_achieved)).setVisibility(View.GONE);
                    ((ViewGroup) levelView.findViewById(ViewIds2.cl_not_achieved)).setVisibility(View.GONE);
                    ((AppCompatImageView) levelView.findViewById(ViewIds2.iv_claimed_icon)).setImageResource(0);
                    ((AppCompatTextView) levelView.findViewById(ViewIds2.tv_claimed_day))
                            .setText(getContext().getString(StringResources.achievement_return_day_day, Integer.valueOf(targetDays)));
                    // continue keeps the not-achieved setup below from overwriting this tile.
                    continue;
                }
                if (level <= achievement.getAchieveLevel()) {
                    ((ViewGroup) levelView.findViewById(ViewIds2.cl_claimed)).setVisibility(View.GONE);
                    ((ViewGroup) levelView.findViewById(ViewIds2.cl_achieved)).setVisibility(View.VISIBLE);
                    ((ViewGroup) levelView.findViewById(ViewIds2.cl_not_achieved)).setVisibility(View.GONE);
                    ((AppCompatImageView) levelView.findViewById(ViewIds2.iv_achieved_icon)).setImageResource(0);
                    ((AppCompatTextView) levelView.findViewById(ViewIds2.tv_achieved_claim))
                            .setText(getContext().getString(StringResources.achievement_return_day_claim));
                    continue;
                }
                ((ViewGroup) levelView.findViewById(ViewIds2.cl_claimed)).setVisibility(View.GONE);
                ((ViewGroup) levelView.findViewById(ViewIds2.cl_achieved)).setVisibility(View.GONE);
                ((ViewGroup) levelView.findViewById(ViewIds2.cl_not_achieved)).setVisibility(View.VISIBLE);
                ((AppCompatImageView) levelView.findViewById(ViewIds2.iv_not_achieved_icon)).setImageResource(0);
                ((AppCompatTextView) levelView.findViewById(ViewIds2.tv_not_achieved_day))
                        .setText(getContext().getString(StringResources.achievement_return_day_day, Integer.valueOf(targetDays)));
            }
        }
    }
    
    public final void setListener(@org.jetbrains.annotations.Nullable()
    com.ixvonix.lib.AchievementViewListener listener) {
        this.listener = listener;
    }
    
    public AchievementReturnDayView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(LayoutIds.view_achievement_return_day, this, true);
        // The bar and the tiles must be found before refresh runs at the end of the constructor,
        // or the first refresh would have no tiles to update.
        progressBar = (ProgressBar) findViewById(ViewIds2.progress);
        levelViews.put(1, findViewById(ViewIds2.cl_level_1));
        levelViews.put(2, findViewById(ViewIds2.cl_level_2));
        levelViews.put(3, findViewById(ViewIds2.cl_level_3));
        levelViews.put(4, findViewById(ViewIds2.cl_level_4));
        levelViews.put(5, findViewById(ViewIds2.cl_level_5));
        levelViews.put(6, findViewById(ViewIds2.cl_level_6));
        levelViews.put(7, findViewById(ViewIds2.cl_level_7));
        levelViews.put(8, findViewById(ViewIds2.cl_level_8));
        setOnClickListener(new S(this, 4));
        // Called last so the first frame already reflects the stored achievement state.
        refresh();
    }
}
