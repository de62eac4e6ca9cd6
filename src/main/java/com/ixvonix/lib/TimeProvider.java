/*
 * Supplies a time as a long; the source and unit are left to implementers.
 */
package com.ixvonix.lib;

public interface TimeProvider {
    long getTime();
}
