/*
 * A one-method contract for objects whose pending work can be stopped by calling cancel.
 */
package com.ixvonix.lib;

public interface Cancellable2 {
    void cancel();
}
