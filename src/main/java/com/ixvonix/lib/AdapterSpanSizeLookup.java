package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Assigns grid spans by view type so that header-like rows take the full width.
 */
public final class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Returns the number of span occupied by the item at <code>position</code>.
     *
     * @param position The adapter position of the item
     * @return The number of spans occupied by the item at the provided position
     */
    @Override
    public final int getSpanSize(final int position) {
        final SearchResultAdapter adapter = this.adapter;
        // View types below 7 take 4 spans on wide layouts and 2 otherwise; all other items take a
        // single span.
        return (adapter.getItemViewType(position) < 7) ? ((RtlUtils.isWideLayout(adapter.getActivity()) ? 4 : 2)) : 1;
    }

    public final SearchResultAdapter adapter;

    /**
     * Constructing an AdapterSpanSizeLookup
     *
     * @param adapter search result adapter
     */
    public AdapterSpanSizeLookup(SearchResultAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
