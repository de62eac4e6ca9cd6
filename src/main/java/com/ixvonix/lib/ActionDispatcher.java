package com.ixvonix.lib;

/**
 * Handles a layout's single actions; only handed to the visibility tracker (ItemViewHolder kind
 * 20) at construction, nothing in the tree calls it.
 */
public interface ActionDispatcher {
}
