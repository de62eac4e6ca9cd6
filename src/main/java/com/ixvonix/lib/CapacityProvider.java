package com.ixvonix.lib;

/**
 * Gives a capacity, as a count.
 */
public interface CapacityProvider {
    int getCount();
}
