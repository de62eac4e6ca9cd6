package com.ixvonix.lib;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.norsalix.art.model.Achievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the achievements listed in AchievementRegistry: an id and a type. Type 0 is a painting
 * achievement (a category tab: level badges), type 1 a daily one (day badges), type 2 an honor
 * (its own badge at every level). The targets and rewards are eight tiers until the configuration
 * sets others (setTargetAmount / setRewardAmount). The plain ones (Achievement1 to Achievement24)
 * are told by their title, subtitle and badge resources alone.
 */
public abstract class AchievementTask extends Achievement {
    public static final int TYPE_PAINT = 0;
    public static final int TYPE_DAILY = 1;
    public static final int TYPE_HONOR = 2;

    private final int type;
    /** Set by the resource constructor; subclasses built without it give their own. */
    private final int titleResId;
    private final int subTitleResId;
    private final int badgeResId;
    private List<Integer> targetAmount = CollectionHelpers.asList(new Integer[]{1, 3, 5, 10, 20, 30, 50, 100});
    private List<Integer> rewardAmount = CollectionHelpers.asList(new Integer[]{1, 1, 1, 2, 2, 3, 4, 5});

    public AchievementTask(int achievementId, int type) {
        this(achievementId, type, 0, 0, 0);
    }

    /** An achievement told by its title, subtitle (0 for none) and badge resources alone. */
    public AchievementTask(int achievementId, int type, int titleResId, int subTitleResId, int badgeResId) {
        super(achievementId);
        this.type = type;
        this.titleResId = titleResId;
        this.subTitleResId = subTitleResId;
        this.badgeResId = badgeResId;
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public int getSubTitleResId() {
        return this.subTitleResId;
    }

    @Override
    public int getBadgeResId() {
        return this.badgeResId;
    }

    public final int getType() {
        return this.type;
    }

    /** The key this achievement is stored and tracked under. */
    public String getKey(Context context) {
        return String.valueOf(getAchievementId());
    }

    public String getName(Context context) {
        return getTitle(context);
    }

    public String getTabName(Context context) {
        return getName(context);
    }

    /** The text shown under the title; empty when the subtitle resource gives it. */
    public String getDescription(Context context) {
        return this.subTitleResId != 0 ? "" : getTitle(context);
    }

    @Override
    public List getBadgeLevelResIds() {
        if (this.type == TYPE_PAINT) {
            return AchievementRegistry.levelBadgeResIds;
        }
        if (this.type == TYPE_DAILY) {
            return AchievementRegistry.dayBadgeResIds;
        }
        return Collections.nCopies(getTargetAmount().size(), getBadgeResId());
    }

    @Override
    public String getSubtitleWithAppend(Context context, int level, int appendResId) {
        String append = appendResId != 0 ? context.getString(appendResId) : "";
        String description = getDescription(context);
        if (description != null && !description.isEmpty()) {
            return description + append;
        }
        int subTitleResId = getSubTitleResId();
        if (subTitleResId == 0) {
            return getTitle(context) + append;
        }
        int target = ((Number) getTargetAmount().get(getIndexByLevel(level))).intValue();
        return context.getString(subTitleResId, target) + append;
    }

    @Override
    public Spanned getSubtitleHighlight(Context context, int level) {
        return HtmlCompat.fromHtml(getSubtitleWithAppend(context, level, 0), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    @Override
    public List getTargetAmount() {
        return this.targetAmount;
    }

    @Override
    public void setTargetAmount(List<Integer> targetList) {
        this.targetAmount = new ArrayList<>(targetList);
    }

    @Override
    public List getTargetRewardCount() {
        return this.rewardAmount;
    }

    @Override
    public void setRewardAmount(List<Integer> rewardList) {
        this.rewardAmount = new ArrayList<>(rewardList);
    }

    @Override
    public int getTargetRewardType() {
        return Achievement.REWARD_TYPE_HINT;
    }
}
