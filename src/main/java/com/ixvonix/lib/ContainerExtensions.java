package com.ixvonix.lib;

/**
 * Extra binders applied to a layout's custom blocks; only handed to ItemViewHolder kind 15 at
 * construction, nothing in the tree calls it.
 */
public interface ContainerExtensions {
}
