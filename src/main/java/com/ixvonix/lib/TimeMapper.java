/*
 * Converts a time in microseconds into a time on some target clock, returned as a long.
 */
package com.ixvonix.lib;

public interface TimeMapper {
    long timeUsToTargetTime(long timeUs);
}
