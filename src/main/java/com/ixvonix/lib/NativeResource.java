/*
 * Adds a getter for a long native handle to a Closeable resource.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public interface NativeResource extends Closeable {
   long getNativeHandle();
}
