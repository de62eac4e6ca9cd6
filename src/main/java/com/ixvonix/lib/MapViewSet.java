/*
 * Presents a NodeTreeMap as a live Set view, either of its entries (variant 0) or of its keys (any
 * other value). Each operation reads or writes the backing map directly, so changes made through
 * the view appear in the map and the reverse. In both modes, size returns the map's count field
 * and clear empties the whole map. Lookups use findNode with false as the second argument, and
 * removals go through removeNode. add is inherited from AbstractSet, which throws
 * UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {
    // 0 views the map's entries, any other value its keys.
    public final int variant;
    public final NodeTreeMap mTracker;

    public MapViewSet(final NodeTreeMap mTracker, final int n) {
        super();
        this.variant = n;
        this.mTracker = mTracker;
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            default: {
                this.mTracker.clear();
                return;
            }
            case 0: {
                this.mTracker.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.variant) {
            default: {
                // Key membership is decided by the map's own containsKey.
                return this.mTracker.containsKey(o);
            }
            case 0: {
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    final NodeTreeMap mTracker = this.mTracker;
                    TreeMapNode node = null;
                    // An entry with a null key skips findNode and is reported as absent.
                    if (entry.getKey() != null) {
                        try {
                            node = mTracker.findNode(entry.getKey(), false);
                        }
                        catch (ClassCastException ex) {
                            node = null;
                        }
                    }
                    // An entry is contained only when its key is found and the stored value equals
                    // the entry's value by Objects.equals, where two nulls count as equal. For
                    // example, with "a" mapped to 1, ("a", 1) is contained but ("a", 2) is not.
                    if (node == null || !Objects.equals(node.value, entry.getValue())) {
                        node = null;
                    }
                    if (node != null) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            default: {
                // Both views use LinkedHashMapIterator over the same map. They differ only in the
                // mode argument, 1 for keys and 0 for entries.
                return new LinkedHashMapIterator(this.mTracker, 1);
            }
            case 0: {
                return new LinkedHashMapIterator(this.mTracker, 0);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (this.variant) {
            default: {
                final NodeTreeMap mTracker = this.mTracker;
                boolean removed = false;
                TreeMapNode node;
                // Null is never looked up, so removing a null key returns false.
                if (o != null) {
                    try {
                        node = mTracker.findNode(o, false);
                    }
                    catch (ClassCastException ex) {
                        node = null;
                    }
                }
                else {
                    node = null;
                }
                if (node != null) {
                    mTracker.removeNode(node, true);
                }
                if (node != null) {
                    removed = true;
                }
                return removed;
            }
            case 0: {
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    final NodeTreeMap mTracker2 = this.mTracker;
                    TreeMapNode found = null;
                    if (entry.getKey() != null) {
                        try {
                            found = mTracker2.findNode(entry.getKey(), false);
                        }
                        catch (ClassCastException ex2) {}
                    }
                    TreeMapNode match;
                    // The stored value must also match, so removing ("a", 2) leaves "a" mapped to
                    // 1 untouched.
                    if (found != null && Objects.equals(found.value, entry.getValue())) {
                        match = found;
                    }
                    else {
                        match = null;
                    }
                    if (match != null) {
                        mTracker2.removeNode(match, true);
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            default: {
                // Both modes report the map's count because each entry has exactly one key.
                return this.mTracker.count;
            }
            case 0: {
                return this.mTracker.count;
            }
        }
    }
}
