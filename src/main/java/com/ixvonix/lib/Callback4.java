/*
 * Callback that receives a ConcurrentSegment together with an int.
 */
package com.ixvonix.lib;

public interface Callback4 {
    void onResult(ConcurrentSegment concurrentSegment, int i);
}
