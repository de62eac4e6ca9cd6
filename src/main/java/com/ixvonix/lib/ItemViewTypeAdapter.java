/*
 * Gives each shown item a RecyclerView view type taken from its key expression, so items whose
 * keys resolve to the same string share a type.
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class ItemViewTypeAdapter extends BindingListAdapter {
    // view type is the hash of the item's resolved key expression
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        NodeBinding nodeBinding = (NodeBinding) getShownItem(i);
        String str = null;
        // A missing item, a missing key expression and a null resolved key all give view type 0. A
        // key string whose hashCode is 0 shares that type with them.
        if (nodeBinding == null) {
            return 0;
        }
        DataBindingExpression expression = nodeBinding.item.content().keyExpression();
        if (expression != null) {
            str = (String) expression.resolveValue(nodeBinding.resolver);
        }
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public ItemViewTypeAdapter(List list) {
        super(list);
    }
}
