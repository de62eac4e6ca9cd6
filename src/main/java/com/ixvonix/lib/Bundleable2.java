package com.ixvonix.lib;

/**
 * Marks an immutable media value (ad state, segment list, content spec and the like) that is
 * passed between components as it is and may be kept in a Bundle by its holder.
 */
public interface Bundleable2 {
}
