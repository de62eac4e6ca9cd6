package com.ixvonix.lib;

/**
 * Gives a limit, as a count.
 */
public interface LimitProvider {
    int getCount();
}
