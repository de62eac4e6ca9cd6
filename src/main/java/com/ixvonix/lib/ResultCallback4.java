package com.ixvonix.lib;

/**
 * Single-method callback that receives an Event through onResult.
 */
public interface ResultCallback4 {
    void onResult(Event event);
}
