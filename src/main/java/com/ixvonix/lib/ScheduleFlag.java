package com.ixvonix.lib;

/** A device condition that a scheduled upload waits for. */
public enum ScheduleFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
