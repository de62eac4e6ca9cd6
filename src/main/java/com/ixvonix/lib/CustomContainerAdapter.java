package com.ixvonix.lib;

/**
 * Builds and binds the app's own views for a layout's custom blocks; only handed to
 * ItemViewHolder kind 15 at construction, nothing in the tree calls it.
 */
public interface CustomContainerAdapter {
}
