package com.ixvonix.lib;

/**
 * The size of a pager's pages along its orientation.
 */
public interface PageSizeProvider {
    /** The size of one page. */
    float itemSize();

    /** Whether a page fills the pager, showing no neighbour. */
    boolean getFillsViewport();

    /** How much of each neighbouring page shows beside the current one. */
    float neighbourSize();
}
