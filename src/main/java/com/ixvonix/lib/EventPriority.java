package com.ixvonix.lib;

/** How urgently a logged event is to be sent: as usual, whenever convenient, or first. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
