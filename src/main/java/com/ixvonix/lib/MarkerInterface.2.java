package com.ixvonix.lib;

/**
 * Declares no members; it only tags implementing types.
 */
public interface MarkerInterface {
}
