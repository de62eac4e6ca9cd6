package com.ixvonix.lib;

/** Whether a stored install campaign names a campaign id. */
public final class CampaignMatcher {
    private CampaignMatcher() {
    }

    /** True if campaign contains id (ignoring case when asked); an empty id is in every campaign. */
    public static boolean matches(String campaign, String id, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(campaign, id, ignoreCase);
    }
}
