package com.ixvonix.lib;

/** How urgently queued events are sent. */
public enum TaskPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
