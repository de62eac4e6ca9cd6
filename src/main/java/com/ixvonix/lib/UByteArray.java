/*
 * A read-only Collection view that presents a byte array as UByte elements. contains and
 * containsAll unwrap each UByte and scan the array linearly, so any object that is not a UByte
 * never matches. Every mutating method throws UnsupportedOperationException. equals and hashCode
 * follow the array contents, while iteration and toArray go through shared helpers.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArray implements Collection, KMappedMarker {
    /**
     * The array is kept exactly as passed to the constructor, so later writes to it show through
     * this collection.
     */
    public final byte[] storage;

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.j(collection, "elements");
        // An empty argument counts as contained, even when storage is empty.
        if (collection.isEmpty()) {
            return true;
        }
        // Each element costs a full scan of storage. The loop stops at the first element that is
        // not a UByte or not present. For example, storage {1, 2} with UBytes 2 and 3 returns
        // false on 3.
        for (Object next : collection) {
            if (next instanceof UByte) {
                byte value = ((UByte) next).data;
                boolean found = false;
                for (byte element : this.storage) {
                    if (element == value) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof UByte) {
            byte value = ((UByte) obj).data;
            for (byte element : this.storage) {
                if (element == value) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another UByteArray with equal bytes is equal; another collection holding the same
        // UByte values is not.
        return (obj instanceof UByteArray) && Intrinsics.c(this.storage, ((UByteArray) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Hashing the contents keeps hashCode consistent with equals, so arrays with the same
        // bytes hash the same.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new PrimitiveArrayIterator(this.storage, 6);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final String toString() {
        // Bytes print signed. For example, storage {1, -1} prints UByteArray(storage=[1, -1]), not
        // 255 for the second byte.
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.j(array, "array");
        return CollectionArrays.toArray(this, array);
    }

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }
}
