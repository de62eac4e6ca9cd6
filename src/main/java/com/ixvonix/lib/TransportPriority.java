package com.ixvonix.lib;

/** How urgently an event of a transport is to be sent. */
public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
