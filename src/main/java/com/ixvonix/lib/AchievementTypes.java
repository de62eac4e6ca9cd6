package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The achievements the app knows, by id (AchievementRegistry's, in id order), by label (deep
 * links) and by daily tag. Nothing fills the label and daily-tag maps, so those look-ups answer null.
 */
public final class AchievementTypes {
    public static final LinkedHashMap<Integer, Achievement> types = new LinkedHashMap<>();
    public static final HashMap<String, Achievement> byLabel = new HashMap<>();
    public static final HashMap<Integer, Achievement> byDailyTag = new HashMap<>();

    static {
        // The registry's ids run from 1 to 24; those without an achievement (6) are left out.
        for (int id = 1; id <= 24; id++) {
            Achievement achievement = AchievementRegistry.findAchievement(id);
            if (achievement != null) {
                types.put(id, achievement);
            }
        }
    }

    private AchievementTypes() {
    }

    public static Achievement find(int achievementId) {
        return types.get(achievementId);
    }

    public static Achievement findById(int achievementId) {
        return find(achievementId);
    }

    public static Achievement getById(int achievementId) {
        return find(achievementId);
    }

    public static Achievement getAchievement(int achievementId) {
        return find(achievementId);
    }
}
