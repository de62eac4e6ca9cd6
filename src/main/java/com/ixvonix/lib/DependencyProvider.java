package com.ixvonix.lib;

/**
 * Provides a dependency on request; each call may build a new instance.
 */
public interface DependencyProvider {
    Object get();
}
