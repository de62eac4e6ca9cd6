package com.ixvonix.lib;

/** Where a watched state comes from (TaskHandler kind 3). */
public interface StateSource {
}
