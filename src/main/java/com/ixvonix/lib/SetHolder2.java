/*
 * Wraps a HashSet in a final field. The set is stored by reference, so it stays mutable and shared
 * with the caller.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public final class SetHolder2 {
    public final HashSet entries;

    public SetHolder2(HashSet hashSet) {
        this.entries = hashSet;
    }
}
