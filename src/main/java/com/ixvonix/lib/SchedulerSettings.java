package com.ixvonix.lib;

import java.util.Map;

/** The upload schedule of every priority, timed by the clock. */
public final class SchedulerSettings {
    public final TimeSource clock;
    public final Map<TaskPriority, ScheduleConfigValue> configs;

    public SchedulerSettings(TimeSource clock, Map<TaskPriority, ScheduleConfigValue> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
