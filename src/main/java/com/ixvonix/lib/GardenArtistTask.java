/*
 * Defines the garden-artist achievement task by supplying its title, subtitle and badge resources.
 * It builds description text by looking up the current level's target amount from the base class
 * and formatting it into a string resource.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class GardenArtistTask extends AchievementTask {
    public static final GardenArtistTask DEFAULT = new GardenArtistTask(20, 2);

    @Override // com.ixvonix.lib.AchievementTask
    public final String getDescription(Context context) {
        // Always empty; this task's text comes from the subtitle methods instead.
        return "";
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final int getBadgeResId() {
        return ResourceIds.img_honor_garden_artist;
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final int getSubTitleResId() {
        return StringResources.achievement_task_garden_artist_subtitle;
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final Spanned getSubtitleHighlight(Context context, int i) {
        // getIndexByLevel turns the level into a position in getTargetAmount's list, and that
        // entry is read as a Number and narrowed to int.
        Object[] formatArgs = {((Number) getTargetAmount().get(getIndexByLevel(i))).intValue()};
        String string = context.getResources().getString(StringResources.achievement_task_garden_artist_default_description, formatArgs);
        // Legacy-mode HTML parsing turns markup in the formatted resource into spans.
        Spanned spanned = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY);
        return spanned;
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final String getSubtitleWithAppend(Context context, int i, int i2) {
        // Same lookup and format as getSubtitleHighlight, but the string is returned without HTML
        // parsing.
        Object[] formatArgs = {((Number) getTargetAmount().get(getIndexByLevel(i))).intValue()};
        String string = context.getString(StringResources.achievement_task_garden_artist_default_description, formatArgs);
        return string;
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final int getTitleResId() {
        return StringResources.achievement_task_garden_artist_title;
    }

    public GardenArtistTask(int i, int i2) {
        super(i, i2);
    }

}
