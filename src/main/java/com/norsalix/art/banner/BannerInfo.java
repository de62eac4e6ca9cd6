/*
 * Holds one banner entry: an id, title, type, image and gif references, reference and parent keys,
 * a url, a priority and a BannerInfoTheme. The fields are public, so the LoganSquare mapper sets
 * them directly. The mapper's no-argument constructor delegates to the masked constructor, which
 * fills in the defaults. equals, hashCode and toString cover all ten instance fields.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.HashHelper;
import com.ixvonix.lib.GeneratedCodeHelpers;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ListUtils;
import com.ixvonix.lib.StringHelpers;

import java.util.List;

@JsonObject
public final class BannerInfo {
    /**
     * Static and shared by every instance. It holds thirteen values, ending with
     * Integer.MAX_VALUE.
     */
    public static final List bannerTypes = ListUtils.toList(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 10, 11, 13, 14, 16, Integer.MAX_VALUE});
    public String bannerGif;
    public String bannerId;
    public String bannerImg;
    public int bannerType;
    public String parentKey;
    public int priority;
    public String referenceKey;
    public BannerInfoTheme theme;
    public String title;
    public String url;

    public BannerInfo() {
        // 1023 sets every bit from 1 through 512, so each of the eight masked arguments takes its
        // default. The six strings become empty, and bannerType and priority become 0. The null
        // url argument is therefore replaced by an empty string.
        this(null, null, null, null, null, null, 0, 0, 1023);
    }

    /**
     * Arguments whose mask bit is clear are kept as passed. For example, mask 1 with title "A"
     * gives bannerId "" and title "A". Five of the strings then go through checkNotNullParameter.
     * url is not checked, and parentKey and theme are set without any argument.
     */
    public BannerInfo(String id, String title, String bannerImg, String referenceKey, String url, String bannerGif, int bannerType, int priority, int mask) {
        // Each set bit in mask replaces the matching argument with its default value
        if ((mask & 1) != 0) {
            id = "";
        }
        if ((mask & 2) != 0) {
            title = "";
        }
        // The bit values do not follow the parameter order: 4 selects bannerType and 8 selects
        // bannerImg, even though bannerImg is passed before bannerType.
        if ((mask & 4) != 0) {
            bannerType = 0;
        }
        if ((mask & 8) != 0) {
            bannerImg = "";
        }
        if ((mask & 16) != 0) {
            referenceKey = "";
        }
        if ((mask & 32) != 0) {
            url = "";
        }
        if ((mask & 64) != 0) {
            priority = 0;
        }
        if ((mask & 128) != 0) {
            bannerGif = "";
        }
        // Every instance gets its own new theme built with 0, and parentKey always starts as null.
        BannerInfoTheme bannerInfoTheme = new BannerInfoTheme(0);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bannerImg, "bannerImg");
        Intrinsics.checkNotNullParameter(referenceKey, "referenceKey");
        Intrinsics.checkNotNullParameter(bannerGif, "bannerGif");
        this.bannerId = id;
        this.title = title;
        this.bannerType = bannerType;
        this.bannerImg = bannerImg;
        this.referenceKey = referenceKey;
        this.url = url;
        this.priority = priority;
        this.bannerGif = bannerGif;
        this.parentKey = null;
        this.theme = bannerInfoTheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerInfo)) {
            return false;
        }
        BannerInfo bannerInfo = (BannerInfo) obj;
        // The fields are compared in the same order the constructor assigns them, with theme
        // compared last.
        if (!Intrinsics.areEqual(this.bannerId, bannerInfo.bannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bannerInfo.title)) {
            return false;
        }
        if (this.bannerType != bannerInfo.bannerType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImg, bannerInfo.bannerImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceKey, bannerInfo.referenceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, bannerInfo.url)) {
            return false;
        }
        if (this.priority != bannerInfo.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerGif, bannerInfo.bannerGif)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentKey, bannerInfo.parentKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.theme, bannerInfo.theme);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step across bannerId, title, bannerType, bannerImg,
        // referenceKey, url, priority, bannerGif and parentKey, then adds the theme's hash.
        // bannerId and theme are dereferenced directly, so they must be non-null. A null url or
        // parentKey contributes 0.
        int hash = GeneratedCodeHelpers.hashString(this.bannerId.hashCode() * 31, 31, this.title);
        int hash2 = GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(HashHelper.combine(this.bannerType, hash, 31), 31, this.bannerImg), 31, this.referenceKey);
        String url = this.url;
        int urlHash = (hash2 + (url == null ? 0 : url.hashCode())) * 31;
        int hash3 = GeneratedCodeHelpers.hashString(HashHelper.combine(this.priority, urlHash, 31), 31, this.bannerGif);
        String parentKey = this.parentKey;
        return this.theme.hashCode() + ((hash3 + (parentKey != null ? parentKey.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String bannerId = this.bannerId;
        String title = this.title;
        int bannerType = this.bannerType;
        String bannerImg = this.bannerImg;
        String referenceKey = this.referenceKey;
        String url = this.url;
        int priority = this.priority;
        String bannerGif = this.bannerGif;
        String parentKey = this.parentKey;
        BannerInfoTheme bannerInfoTheme = this.theme;
        // The result reads BannerInfo(id=…, title=…, bannerType=…, … , theme=…), listing the
        // fields in the same order equals compares them.
        StringBuilder sb = StringHelpers.stringsBuilder("BannerInfo(id=", bannerId, ", title=", title, ", bannerType=");
        GeneratedCodeHelpers.appendAll(sb, bannerType, ", bannerImg=", bannerImg, ", referenceKey=");
        StringHelpers.appendFour(sb, referenceKey, ", url=", url, ", priority=");
        GeneratedCodeHelpers.appendAll(sb, priority, ", bannerGif=", bannerGif, ", parentKey=");
        sb.append(parentKey);
        sb.append(", theme=");
        sb.append(bannerInfoTheme);
        sb.append(")");
        return sb.toString();
    }
}
