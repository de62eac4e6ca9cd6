package com.ixvonix.lib;

/**
 * Where a layout's deferred actions are run; only handed to ItemViewHolder kind 19 at
 * construction, nothing in the tree calls it.
 */
public interface ActionHost {
}
