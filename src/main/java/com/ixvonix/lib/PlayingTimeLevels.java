package com.ixvonix.lib;

import java.util.Arrays;
import java.util.List;

/**
 * The playing-time task's levels in ascending order, as PlayingTimeTaskFinishActivity reads them:
 * 30 minutes (the library guide's goal, TaskListLazyInitializer's), 60 and 120.
 */
public final class PlayingTimeLevels {
    public static final List<PlayingTimeLevel> levels = Arrays.asList(
            new PlayingTimeLevel(30), new PlayingTimeLevel(60), new PlayingTimeLevel(120));

    private PlayingTimeLevels() {
    }
}
