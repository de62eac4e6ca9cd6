/*
 * One iterable type whose kind, fixed by the constructor used, picks how iterator works over the
 * stored source and selector. Kind 0 passes a start file and direction to a WalkState. Kind 1
 * passes a value source and next-value function to a GeneratorIterator. Kind 3 passes a sequence
 * and predicate to a FilterIterator. Kind 2 copies an item source into a list and sorts it with
 * the comparator.
 */
package com.ixvonix.lib;

import com.unity3d.services.core.network.domain.CleanupDirectory$invoke$$inlined$sortedBy$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class SourceIterable implements ViewSlot {
    public final int kind;
    public final Object selector;
    public final Object source;

    public SourceIterable(ViewSlot sequence, Function1 predicate) {
        this.kind = 3;
        Checks.checkNotNull(predicate, "predicate");
        this.source = sequence;
        this.selector = predicate;
    }

    public SourceIterable(ValueSource valueSource, Function1 getNextValue) {
        this.kind = 1;
        Checks.checkNotNull(getNextValue, "getNextValue");
        this.source = valueSource;
        this.selector = getNextValue;
    }

    /**
     * Unlike the other three constructors, this one does not null-check its arguments.
     */
    public SourceIterable(ItemSource itemSource, CleanupDirectory$invoke$$inlined$sortedBy$1 comparator) {
        this.kind = 2;
        this.source = itemSource;
        this.selector = comparator;
    }

    public SourceIterable(File file, Direction direction) {
        this.kind = 0;
        Checks.checkNotNull(file, "start");
        Checks.checkNotNull(direction, "direction");
        this.source = file;
        this.selector = direction;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new WalkState(this);
            case 1:
                return new GeneratorIterator(this);
            case 2:
                ItemSource itemSource = (ItemSource) this.source;
                // Each call builds and sorts a fresh copy, so later changes to the item source are
                // not seen by this iterator. An empty source gives an empty iterator.
                ArrayList list = new ArrayList();
                Iterator it = itemSource.iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                Sorting.sortInPlace(list, (CleanupDirectory$invoke$$inlined$sortedBy$1) this.selector);
                return list.iterator();
            // Only kind 3 reaches here, since the constructors set kind to 0 through 3.
            default:
                return new FilterIterator(this);
        }
    }
}
