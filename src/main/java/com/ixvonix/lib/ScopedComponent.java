/*
 * A ComponentScope that only records the ScopeParent it is created with.
 */
package com.ixvonix.lib;

public final class ScopedComponent extends ComponentScope {

    public final ScopeParent parent;

    public ScopedComponent(ScopeParent parent) {
        this.parent = parent;
    }
}
