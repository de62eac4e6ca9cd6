package com.ixvonix.lib;

/**
 * Maps a device language code to the key that the remote text objects use: Java's legacy codes
 * ("in", "iw", "ji") become their ISO 639-1 codes; any other code is its own key.
 */
public final class LocaleKeyMapper {
    private LocaleKeyMapper() {
    }

    public static String toKey(String language) {
        if (language == null) {
            return "en";
        }
        switch (language) {
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            default:
                return language;
        }
    }
}
