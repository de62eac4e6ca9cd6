/*
 * Orders values by the result of a function: compare maps both arguments through function, then
 * lets the wrapped ordering compare the two results. Two instances are equal only when both their
 * functions and their orderings are equal. hashCode combines the same pair, keeping it consistent
 * with equals.
 */
package com.ixvonix.lib;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.Arrays;

public final class ResultOrdering extends OrderingBase implements Serializable {
    private static final long serialVersionUID = 0;
    public final Function function;
    public final OrderingBase ordering;

    public ResultOrdering(Function function, OrderingBase ordering) {
        this.function = function;
        // getClass throws a NullPointerException for a null ordering at construction. function is
        // stored unchecked, so a null function fails only on the first compare.
        ordering.getClass();
        this.ordering = ordering;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Function function = this.function;
        return this.ordering.compare(function.apply(obj), function.apply(obj2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultOrdering)) {
            return false;
        }
        ResultOrdering resultOrdering = (ResultOrdering) obj;
        return this.function.equals(resultOrdering.function) && this.ordering.equals(resultOrdering.ordering);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.function, this.ordering});
    }

    @Override
    public final String toString() {
        // An ordering printing as natural with a function printing as len gives
        // natural.onResultOf(len).
        return this.ordering + ".onResultOf(" + this.function + ")";
    }
}
