/*
 * Closeable handle type that exposes a shared DefaultHandle instance as a constant.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public interface ResourceHandle extends AutoCloseable, Closeable {
    DefaultHandle DEFAULT_INSTANCE = new DefaultHandle();
}
