package com.ixvonix.lib;

/** When a player event happened: the moment it is reported for (no field is read by its users). */
public final class EventTimeInfo {
}
