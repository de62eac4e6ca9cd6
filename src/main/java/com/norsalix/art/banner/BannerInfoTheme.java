/*
 * Holds one banner theme's text, images, colour, link and int settings as public mutable fields
 * that the LoganSquare mapper fills and writes. Every string except parentKey starts as empty
 * text, and every int starts at 0. equals, hashCode and toString all cover the same fields, which
 * are every field except packageName. As a result, two themes that differ only in packageName
 * compare equal and print alike.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.HashHelper;
import com.ixvonix.lib.GeneratedCodeHelpers;
import com.ixvonix.lib.KotlinCastUtils;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.StringHelpers;

import java.io.Serializable;

@JsonObject
public final class BannerInfoTheme implements Serializable {
    public String id = "";

    public String title = "";

    public String brief = "";

    public String description = "";

    public String parentKey = null;

    public int oriLayout = 0;

    public String bannerImg1 = "";

    public String bannerImg2 = "";

    public String bgColor = "";

    public String swapUrl = "";

    /**
     * Final, and both constructors leave it at 0. The JSON mapper never reads or writes it.
     */
    public final int adult;

    public int themeType = 0;

    public int useHintReward = 0;

    public int rewardCount = 0;

    /** The app a download-app banner (type 11) promotes; the JSON mapper does not fill it. */
    public String packageName = "";

    /**
     * This is the no-argument constructor the mapper calls. It delegates so that adult is assigned
     * in one place.
     */
    public BannerInfoTheme() {
        this(0);
    }

    // The argument is not used.
    public BannerInfoTheme(int i) {
        adult = 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Because the class is final, the instanceof test cannot admit a subclass, which keeps
        // equals symmetric.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerInfoTheme)) {
            return false;
        }

        BannerInfoTheme otherTheme = (BannerInfoTheme) other;

        // Fields are compared in declaration order, and the first difference returns false.
        if (!Checks.areEqual(id, otherTheme.id)) return false;
        if (!Checks.areEqual(title, otherTheme.title)) return false;
        if (!Checks.areEqual(brief, otherTheme.brief)) return false;
        if (!Checks.areEqual(description, otherTheme.description)) return false;
        if (!Checks.areEqual(parentKey, otherTheme.parentKey)) return false;
        if (oriLayout != otherTheme.oriLayout) return false;
        if (!Checks.areEqual(bannerImg1, otherTheme.bannerImg1)) return false;
        if (!Checks.areEqual(bannerImg2, otherTheme.bannerImg2)) return false;
        if (!Checks.areEqual(bgColor, otherTheme.bgColor)) return false;
        if (!Checks.areEqual(swapUrl, otherTheme.swapUrl)) return false;
        if (adult != otherTheme.adult) return false;
        if (themeType != otherTheme.themeType) return false;
        if (useHintReward != otherTheme.useHintReward) return false;
        return rewardCount == otherTheme.rewardCount;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() directly, so id must be non-null here, while a null parentKey adds
        // 0. Folds id, title, brief, description and parentKey with multiplier 31, and the next
        // lines continue in the same order that equals compares the fields.
        int result = GeneratedCodeHelpers.hashString(
                GeneratedCodeHelpers.hashString(
                        GeneratedCodeHelpers.hashString(id.hashCode() * 31, 31, title), 31, brief), 31, description) + (parentKey != null ? parentKey.hashCode() : 0);
        int result2 = GeneratedCodeHelpers.hashString(
                GeneratedCodeHelpers.hashString(
                        GeneratedCodeHelpers.hashString(
                                GeneratedCodeHelpers.hashString(HashHelper.combine(oriLayout, result * 31, 31), 31, bannerImg1), 31, bannerImg2), 31, bgColor), 31, swapUrl);
        // rewardCount is added last without a multiplier. Integer.hashCode returns the int itself,
        // so a rewardCount of 5 adds exactly 5.
        return Integer.hashCode(rewardCount) + HashHelper.combine(useHintReward, HashHelper.combine(themeType, HashHelper.combine(adult, result2, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelpers.stringsBuilder("BannerInfoTheme(id=", id, ", title=", title, ", brief=");
        // The label written before parentKey reads moduleKey, so logs show parentKey under that
        // name.
        StringHelpers.appendFour(builder, brief, ", description=", description, ", moduleKey=");
        GeneratedCodeHelpers.appendMixed(builder, parentKey, ", oriLayout=", oriLayout, ", bannerImg1=");
        StringHelpers.appendFour(builder, bannerImg1, ", bannerImg2=", bannerImg2, ", bgColor=");
        StringHelpers.appendFour(builder, bgColor, ", swapUrl=", swapUrl, ", adult=");
        GeneratedCodeHelpers.appendFields(adult, themeType, ", themeType=", ", useHintReward=", builder);
        return KotlinCastUtils.appendTwoIntFields(useHintReward, rewardCount, ", rewardCount=", ")", builder);
    }
}
