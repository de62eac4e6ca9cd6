/*
 * Wraps the list of banners read from the banner_list key. equals, hashCode and toString all work
 * over that one list.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.EmptyList;
import com.ixvonix.lib.Intrinsics;

import java.util.List;

@JsonObject
public final class BannerInfoList {
    public List bannerList;

    public BannerInfoList() {
        // The mapper's no-argument constructor goes through the int constructor, which ignores its
        // argument and passes EmptyList.INSTANCE on to the list constructor.
        this(0);
    }

    public BannerInfoList(List bannerList) {
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        this.bannerList = bannerList;
    }

    public BannerInfoList(int mask) {
        this(EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerInfoList)) {
            return false;
        }
        return Intrinsics.areEqual(this.bannerList, ((BannerInfoList) obj).bannerList);
    }

    @Override
    public final int hashCode() {
        // bannerList is dereferenced directly, so it must be non-null here.
        return this.bannerList.hashCode();
    }

    @Override
    public final String toString() {
        return "BannerInfoList(bannerList=" + this.bannerList + ")";
    }
}
