package com.ixvonix.lib;

/**
 * Loads the achievements shown, for a single-value source: the list goes to the emitter.
 */
public interface AchievementLoader {
    void loadAchievements(ResultEmitter emitter);
}
