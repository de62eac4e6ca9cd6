/*
 * Forwards every change notice from an adapter to the wrapped observer, adding HEADER_COUNT to
 * each position so positions counted without the header match a list that shows one header row
 * first. Item counts pass through unshifted, and onChanged carries no position, so it goes on as
 * is.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes an adapter's change notices on to an observer, shifted one position down: the adapter's
 * list sits under a header row, which its own positions do not count.
 */
public final class AdapterDataObserverWrapper extends RecyclerView.AdapterDataObserver {
    /**
     * The number of rows above the adapter's items; every forwarded position grows by this much.
     */
    private static final int HEADER_COUNT = 1;

    public final RecyclerView.AdapterDataObserver observer;

    public AdapterDataObserverWrapper(RecyclerView.AdapterDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged() {
        observer.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        observer.onItemRangeChanged(positionStart + HEADER_COUNT, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        observer.onItemRangeChanged(positionStart + HEADER_COUNT, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        observer.onItemRangeInserted(positionStart + HEADER_COUNT, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        observer.onItemRangeRemoved(positionStart + HEADER_COUNT, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both ends of a move shift: a move from 0 to 2 reaches the observer as 1 to 3.
        observer.onItemRangeMoved(fromPosition + HEADER_COUNT, toPosition + HEADER_COUNT, itemCount);
    }
}
