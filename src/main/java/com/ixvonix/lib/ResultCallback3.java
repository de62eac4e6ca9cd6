/*
 * Declares a single callback that receives one result of any type.
 */
package com.ixvonix.lib;

public interface ResultCallback3 {
    void onResult(Object result);
}
