package com.ixvonix.lib;

/**
 * Schedules a layout's background work; only handed to ItemViewHolder kind 19 at construction,
 * nothing in the tree calls it.
 */
public interface TaskScheduler {
}
