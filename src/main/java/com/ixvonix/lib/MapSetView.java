/*
 * Presents a BackingMap as a mutable set view, with the mode fixed at construction: mode 0 views
 * the map's entries, and any other mode views its keys. Reads and removals go straight to the
 * backing map, which is the shared state, so changes show in both directions. Adding is refused in
 * every mode. Removal paths call backing.checkMutable before changing the map.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends AbstractMutableSetBase {
    public final int mode;
    public final BackingMap backing;

    public MapSetView(BackingMap backing, int mode) {
        super();
        this.mode = mode;
        // All three branches run the same null check, so backing must be non-null in any mode.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(backing, "backing");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(backing, "backing");
                break;
            default:
                Intrinsics.checkNotNullParameter(backing, "backing");
        }
        this.backing = backing;
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 passes iterator kind 0, for entries; every other mode passes kind 1, for keys.
        switch (mode) {
            case 0:
                return new BackingMapIterator(backing, 0);
            default:
                return new BackingMapIterator(backing, 1);
        }
    }

    @Override
    public final boolean add(Object element) {
        // In mode 0, a non-Entry argument fails the cast with ClassCastException before the
        // UnsupportedOperationException is thrown.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A null collection fails the null check first; any other argument gets
        // UnsupportedOperationException.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        // Both modes report the backing map's length field, since a map has exactly one entry per
        // key.
        switch (mode) {
            case 0:
                return backing.length;
            default:
                return backing.length;
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                backing.clear();
                break;
            default:
                backing.clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        // In mode 0, a non-Entry argument returns false and an entry counts only if containsEntry
        // matches it; other modes test keys with containsKey.
        switch (mode) {
            case 0:
                if (element instanceof Map.Entry) {
                    Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
                    return backing.containsEntry((Map.Entry) element);
                }
                return false;
            default:
                return backing.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        // Mode 0 hands the whole collection to containsAllEntries, while key mode uses the
        // superclass implementation.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                return backing.containsAllEntries(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                return backing.isEmpty();
            default:
                return backing.isEmpty();
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (mode) {
            case 0:
                // An entry is removed only when its key is present and the stored value equals its
                // value. For example, with k mapped to 1, removing (k, 1) returns true, but (k, 2)
                // leaves the map unchanged and returns false.
                if (element instanceof Map.Entry) {
                    boolean removed;
                    Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
                    // checkMutable runs for any Entry argument, even one that matches nothing; a
                    // non-Entry argument returns false without reaching it.
                    backing.checkMutable();
                    int keyIndex = backing.indexOfKey(((Map.Entry) element).getKey());
                    if (keyIndex >= 0) {
                        // Values are read at the key's slot index, and the array must be non-null
                        // whenever a key was found.
                        Object[] values = backing.valuesArray;
                        Intrinsics.checkNotNull(values);
                        if (Intrinsics.areEqual(values[keyIndex], ((Map.Entry) element).getValue())) {
                            backing.removeAt(keyIndex);
                            removed = true;
                        } else {
                            removed = false;
                        }
                    } else {
                        removed = false;
                    }

                    return removed;
                }
                return false;
            // Key mode removes the key whatever its value is; a negative index from indexOfKey
            // means the key is absent.
            default:
                backing.checkMutable();
                int entryIndex = backing.indexOfKey(element);
                if (entryIndex < 0) {
                    return false;
                } else {
                    backing.removeAt(entryIndex);
                    return true;
                }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        // checkMutable is called before the superclass loop, even when the collection is empty.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.checkMutable();
                return super.removeAll(elements);
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.checkMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        // As in removeAll, mutability is checked before the superclass walks the set.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.checkMutable();
                return super.retainAll(elements);
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.checkMutable();
                return super.retainAll(elements);
        }
    }
}
