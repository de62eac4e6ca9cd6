/*
 * Abstract Timeline that answers every query by calling the same method on a wrapped timeline, so
 * a subclass overrides only what it changes. Window and period counts and window navigation are
 * final and always match the wrapped timeline. getWindow, getPeriod, getIndexOfPeriod and
 * getUidOfPeriod stay overridable, so a subclass can alter window and period contents or
 * identifiers while keeping the same structure.
 */
package com.ixvonix.lib;

public abstract class ForwardingTimeline extends Timeline {

    /**
     * Set once in the constructor and used by every method, so a null timeline makes each call
     * throw NullPointerException.
     */
    public final Timeline delegate;

    public ForwardingTimeline(Timeline timeline) {
        delegate = timeline;
    }

    @Override
    public final int getWindowCount() {
        return delegate.getWindowCount();
    }

    @Override
    public final int getNextWindowIndex(
            int windowIndex,
            int repeatMode,
            boolean shuffleModeEnabled) {
        return delegate.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(
            int windowIndex,
            int repeatMode,
            boolean shuffleModeEnabled) {
        return delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getFirstWindowIndex(shuffleModeEnabled);
    }

    /**
     * Returns whatever the wrapped timeline returns for the same index, window object and
     * projection.
     */
    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getPeriodCount() {
        return delegate.getPeriodCount();
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return delegate.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return delegate.getUidOfPeriod(periodIndex);
    }
}
