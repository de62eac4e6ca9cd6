/*
 * Exposes a scope reference and whether the holder is still active.
 */
package com.ixvonix.lib;

public interface ActiveHandle {
    ScopeRef getScope();

    boolean isActive();
}
