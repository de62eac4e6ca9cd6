package com.ixvonix.lib;

import android.text.TextUtils;

/**
 * The track selector's scoring rules for one format: whether a renderer's support for it is
 * enough, how well its language matches a wanted one, and how well its role flags match the
 * preferred ones (media3's DefaultTrackSelector rules).
 */
public final class TrackSelectorUtil {
    private TrackSelectorUtil() {
    }

    /**
     * Whether the format-support bits (low 3 bits) say the format is handled, or exceeds the
     * renderer's capabilities and that is allowed.
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 0x7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /** Null for an empty or undetermined ("und") language, else the language itself. */
    public static String normalizeLanguageCode(String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /**
     * 4 for the same language, 3 when one is a prefix of the other, 2 for the same main language,
     * 1 for an undetermined format language when that is allowed, else 0.
     */
    public static int languageMatchScore(Format2 format, String language, boolean allowUndetermined) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String wanted = normalizeLanguageCode(language);
        String formatLanguage = normalizeLanguageCode(format.language);
        if (formatLanguage == null || wanted == null) {
            return allowUndetermined && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(wanted) || wanted.startsWith(formatLanguage)) {
            return 3;
        }
        String formatMain = formatLanguage.split("-", 2)[0];
        String wantedMain = wanted.split("-", 2)[0];
        return formatMain.equals(wantedMain) ? 2 : 0;
    }

    /** Integer.MAX_VALUE for equal non-zero flags, else the number of preferred flags the track has. */
    public static int roleFlagsScore(int trackRoleFlags, int preferredRoleFlags) {
        if (trackRoleFlags != 0 && trackRoleFlags == preferredRoleFlags) {
            return Integer.MAX_VALUE;
        }
        return Integer.bitCount(trackRoleFlags & preferredRoleFlags);
    }
}
