/*
 * Orders SortItems by computing a sort key for each from the order's type and the node context,
 * then comparing the two keys with Resolvers.compareKeys.
 */
package com.ixvonix.lib;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator{
    public final QueryItemClickListener helper;
    public final SortOrder order;
    public final NodeContext options;

    public SortKeyComparator(QueryItemClickListener helper, SortOrder order, NodeContext options) {
        this.helper = helper;
        this.order = order;
        this.options = options;
    }

    @Override
    public final int compare(Object first, Object second) {
        SortItem sortItem1 = (SortItem) first;
        SortOrder sortOrder = this.order;
        int type = sortOrder.type;
        NodeContext options = this.options;
        // Keys are recomputed on every comparison, and both arguments must be SortItems or the
        // casts throw.
        return Resolvers.compareKeys(QueryItemClickListener.computeSortKey(type, sortItem1, options), QueryItemClickListener.computeSortKey(type, (SortItem) second, options));
    }
}
