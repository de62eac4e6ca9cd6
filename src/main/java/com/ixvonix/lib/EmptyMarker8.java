package com.ixvonix.lib;

/**
 * The immutable list backed by an array: the first size elements of array, never null. EMPTY is
 * the one empty list that every factory of ImmutableList hands out.
 */
public final class EmptyMarker8 extends ImmutableList {
    public static final EmptyMarker8 EMPTY = new EmptyMarker8(new Object[0], 0);
    public final transient Object[] array;
    public final transient int size;

    public EmptyMarker8(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + this.size + ")");
        }
        return this.array[index];
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(this.array, 0, dst, offset, this.size);
        return offset + this.size;
    }
}
