/*
 * Holds a WeakHashMap whose entries disappear once their keys are no longer strongly reachable.
 * Both constructor branches build the same empty map, so mode has no effect on it.
 */
package com.ixvonix.lib;

import java.util.WeakHashMap;

public final class NodeRegistry {
    public final WeakHashMap cache;

    public NodeRegistry(int mode) {
        switch (mode) {
            default:
                this.cache = new WeakHashMap<>();
                return;
            case 1:
                this.cache = new WeakHashMap<>();
                return;
        }
    }
}
