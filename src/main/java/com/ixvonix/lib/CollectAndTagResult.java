package com.ixvonix.lib;

/**
 * What the collected-and-tagged list's read answers (PaintingTaskCallback2 kind 0 hands it to its
 * callback as it is); nothing in the build reads that list.
 */
public final class CollectAndTagResult {
}
