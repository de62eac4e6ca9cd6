/*
 * Base of an immutable, random-access list. Static factories check that every element is non-null
 * and wrap an array in EmptyMarker8; an empty input returns the shared EMPTY list. Mutators throw
 * UnsupportedOperationException. Reads, searching, equality, hashing and iteration are built on
 * the subclass's size() and get(). Serialization goes through writeReplace, which writes a
 * ListSerializedForm, and readObject rejects direct deserialization.
 */
package com.ixvonix.lib;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    private static final long serialVersionUID = -889275714;
    /**
     * Shared iterator that listIterator returns for every empty list, instead of allocating a new
     * one.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(0, EmptyMarker8.EMPTY);

    /**
     * Wraps the first i entries of the array; a count of 0 returns the shared EMPTY list. The
     * array itself is handed to EmptyMarker8, and the callers below pass arrays they built or
     * cloned.
     */
    public static EmptyMarker8 asImmutableList(int i, Object[] objArr) {
        if (i == 0) {
            return EmptyMarker8.EMPTY;
        }
        return new EmptyMarker8(objArr, i);
    }

    public static QueryBuilder builder() {
        return new QueryBuilder(4);
    }

    /**
     * An immutable input is reused as is unless it is a partial view, which is copied into a new
     * array. Any other collection is copied with toArray() and checked for nulls.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asList();

            return list.isPartialView() ? asImmutableList(list.size(), list.toArray(ImmutableCollection.EMPTY_ARRAY)) : list;
        }
        Object[] array = collection.toArray();
        EmptyArray.checkElementsNotNull(array.length, array);
        return asImmutableList(array.length, array);
    }

    public static EmptyMarker8 copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return EmptyMarker8.EMPTY;
        }
        // Cloning means later writes to the caller's array do not reach the list.
        Object[] objArrCopy = objArr.clone();
        EmptyArray.checkElementsNotNull(objArrCopy.length, objArrCopy);
        return asImmutableList(objArrCopy.length, objArrCopy);
    }

    public static EmptyMarker8 of() {
        return EmptyMarker8.EMPTY;
    }

    /**
     * Streams never hold this class directly, because writeReplace substitutes a
     * ListSerializedForm; a stream that tries to read one is rejected.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    public static EmptyMarker8 ofFive(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        EmptyArray.checkElementsNotNull(5, objArr);
        return asImmutableList(5, objArr);
    }

    public static EmptyMarker8 ofPair(Object a, Object b) {
        Object[] objArr = {a, b};
        EmptyArray.checkElementsNotNull(2, objArr);
        return asImmutableList(2, objArr);
    }

    public static EmptyMarker8 ofSingle(Object a) {
        Object[] objArr = {a};
        EmptyArray.checkElementsNotNull(1, objArr);
        return asImmutableList(1, objArr);
    }

    public static EmptyMarker8 ofTriple(Object a, Object b, Object c) {
        Object[] objArr = {a, b, c};
        EmptyArray.checkElementsNotNull(3, objArr);
        return asImmutableList(3, objArr);
    }

    /**
     * The getClass() call throws at once on a null comparator. Elements are copied to an array,
     * checked for nulls, sorted with Arrays.sort (stable for objects), and wrapped.
     */
    public static EmptyMarker8 sortedCopyOf(AdComparator adComparator, List list) {
        adComparator.getClass();
        Iterable iterable = (Collection) list;
        if (!(iterable instanceof Collection)) {
            Iterator it = iterable.iterator();
            ArrayList arrayList = new ArrayList();

            it.getClass();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            iterable = arrayList;
        }
        Object[] array = ((Collection) iterable).toArray();
        EmptyArray.checkElementsNotNull(array.length, array);
        Arrays.sort(array, adComparator);
        return asImmutableList(array.length, array);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // ImmutableCollection
    public final ImmutableList asList() {
        return this;
    }

    @Override
    // java.util.Collection
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Copies the elements into objArr starting at offset i and returns the next free index. For
     * example, three elements at i=2 fill slots 2 to 4 and return 5.
     */
    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    /**
     * Equal to any List with the same elements in the same order. Sizes are compared first;
     * random-access lists are compared by index, and others by walking both iterators together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size2 = size();
        if (size2 != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size2; i++) {
                if (!Objects.equals(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator itIterator = iterator();
        Iterator it = list.iterator();
        do {
            if (!itIterator.hasNext()) {
                return !it.hasNext();
            }
        } while (it.hasNext() && Objects.equals(itIterator.next(), it.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // ~(~x) equals x, so this is the List hash 31*h + e starting from 1. For example, [1,
            // 2] gives 31*1+1 = 32, then 32*31+2 = 994. get() never returns null, because the
            // factories reject nulls.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // A null is never found, since the factories reject null elements; contains relies on this
        // returning -1.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override// java.util.Collection, java.util.List
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final BaseIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Accepts start positions 0 to size() inclusive; an empty list gets the shared EMPTY_ITERATOR.
     */
    @Override // java.util.List
    public final IndexedListIterator listIterator(int i) {
        Preconditions.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(i, this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Lists of zero or one element are their own reverse.
     */
    public ImmutableList reverse() {
        return size() <= 1 ? this : new ReverseImmutableList(this);
    }

    @Override
    public Object writeReplace() {
        return new ListSerializedForm(toArray(ImmutableCollection.EMPTY_ARRAY));
    }

    /**
     * Takes a start and a length. For example, subList(2, 5) on ten elements makes a three-element
     * view. The full range returns this list, and an empty range returns EMPTY.
     */
    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        return i3 == size() ? this : i3 == 0 ? EmptyMarker8.EMPTY : new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }
}
