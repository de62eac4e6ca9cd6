/*
 * Read-only view of every value in a MultiValueMap, flattened across keys; contains, size,
 * iteration and array copying each delegate to the map.
 */
package com.ixvonix.lib;

public final class ImmutableKeySet extends ImmutableItemCollection {
    private static final long serialVersionUID = 0L;
    /**
     * Transient, so default serialization skips it; writeReplace defers to the base class for the
     * object that gets written.
     */
    public final transient MultiValueMap set;

    @Override
    public final boolean contains(Object obj) {
        return this.set.containsValue(obj);
    }

    public ImmutableKeySet(MultiValueMap map) {
        this.set = map;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Copies each key's value collection in map order and threads the next free index through.
        // For example, starting at 0 with collections of 2 and 3 items returns 5.
        ReadOnlyListIterator it = ((ImmutableItemList) this.set.map.values()).listIterator(0);
        while (it.hasNext()) {
            i = ((ImmutableItemCollection) it.next()).copyIntoArray(i, objArr);
        }
        return i;
    }

    @Override
    public final ReadOnlyIterator newIterator() {
        MultiValueMap map = this.set;
        map.getClass();
        return new ValuesIterator(map);
    }

    @Override
    public final int size() {
        // totalSize counts values across all keys, not distinct keys.
        return this.set.totalSize;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
