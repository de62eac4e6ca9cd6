package com.ixvonix.lib;

/**
 * The kind of ad a slot loads, by the type names the ad configs use ("admob_native_ad" is
 * AD_TYPE_ADMOB_NATIVE_AD); a name the app does not know is AD_TYPE_INVALID.
 */
public enum AdKind {
    AD_TYPE_INVALID,
    AD_TYPE_ADMOB_NATIVE_AD,
    AD_TYPE_ADMOB_INS_AD,
    AD_TYPE_ADMOB_REWARD_AD,
    AD_TYPE_ADMOB_APP_OPEN_AD,
    AD_TYPE_ADMOB_BANNER_AD,
    AD_TYPE_ADX,
    AD_TYPE_MAX_BANNER_AD,
    AD_TYPE_MAX_MERC_AD,
    AD_TYPE_SMAATO_BANNER_AD,
    AD_TYPE_INMOBI_BANNER_AD,
    AD_TYPE_PUBMATIC_BANNER_AD,
    AD_TYPE_HYBID_BANNER_AD;

    /** The kind a config's type name stands for. */
    public static AdKind fromName(String name) {
        if (name != null) {
            for (AdKind kind : values()) {
                if (kind != AD_TYPE_INVALID && kind.name().equalsIgnoreCase("AD_TYPE_" + name)) {
                    return kind;
                }
            }
        }
        return AD_TYPE_INVALID;
    }

    /** The kind's name in the ad configurations ("admob_native_ad" and the like). */
    public String getTypeName() {
        return name().substring("AD_TYPE_".length()).toLowerCase(java.util.Locale.ROOT);
    }
}
