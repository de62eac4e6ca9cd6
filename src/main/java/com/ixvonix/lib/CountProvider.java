/*
 * Declares a single method that reports an integer count.
 */
package com.ixvonix.lib;

public interface CountProvider {
    int getCount();
}
