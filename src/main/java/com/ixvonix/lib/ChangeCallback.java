package com.ixvonix.lib;

/** Told when a watched state changes (TaskHandler kinds 3 and 4 hold one). */
public interface ChangeCallback {
}
