package com.ixvonix.lib;

/**
 * Names one selection; items are matched to it by equality (identity: each key is its own
 * selection).
 */
public final class SelectionKey {
}
