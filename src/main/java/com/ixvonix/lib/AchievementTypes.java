package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The achievements the app knows, by id (types, in the order they are listed), by label (deep
 * links) and by daily tag. The first commit holds no concrete Achievement, so nothing is listed
 * and every look-up answers null.
 */
public final class AchievementTypes {
    public static final LinkedHashMap<Integer, Achievement> types = new LinkedHashMap<>();
    public static final HashMap<String, Achievement> byLabel = new HashMap<>();
    public static final HashMap<Integer, Achievement> byDailyTag = new HashMap<>();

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
