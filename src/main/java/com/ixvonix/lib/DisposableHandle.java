/*
 * Contract for a handle that can be released through dispose and asked through isDisposed whether
 * that has happened.
 */
package com.ixvonix.lib;

public interface DisposableHandle {
    boolean isDisposed();

    void dispose();
}
