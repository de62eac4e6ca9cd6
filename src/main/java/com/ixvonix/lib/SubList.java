/*
 * A view over part of another BaseList, from offset inclusive to toIndex exclusive. It maps each
 * index onto the source and holds no elements of its own.
 */
package com.ixvonix.lib;

import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {
    public final BaseList source;
    public final int offset;
    public final int size;

    @Override // com.ixvonix.lib.BaseList
    public final int getSize() {
        return this.size;
    }

    public SubList(BaseList source, int offset, int toIndex) {
        Checks.checkNotNullParameter(source, "list");
        this.source = source;
        this.offset = offset;
        ListCompanion listCompanion = BaseList.Companion;
        int size = source.size();
        listCompanion.getClass();
        ListCompanion.checkRangeIndexes(offset, toIndex, size);
        // The size is fixed here, so offset 2 and toIndex 5 give size 3.
        this.size = toIndex - offset;
    }

    @Override // com.ixvonix.lib.BaseList
    public final Object get(int index) {
        ListCompanion listCompanion = BaseList.Companion;
        int size = this.size;
        listCompanion.getClass();
        ListCompanion.checkElementIndex(index, size);
        // The index is checked against this view's size, then shifted, so index 1 with offset 2
        // reads source element 3.
        return this.source.get(this.offset + index);
    }
}
