package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The native banners of a task list (the remote "categorylist_nativebanner" and
 * "recommendlist_nativebanner", read with Gson): after how many items the first banner comes and
 * then every how many items, for new and old users, and the ad units to show.
 */
public class NativeBannerConfig {
    @SerializedName("new_user")
    public Interval newUser;
    @SerializedName("old_user")
    public Interval oldUser;
    @SerializedName("ads")
    public List<Ad> ads;

    public static class Interval {
        @SerializedName("first_interval")
        public int firstInterval;
        @SerializedName("others_interval")
        public int othersInterval;
    }

    public static class Ad {
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
    }
}
