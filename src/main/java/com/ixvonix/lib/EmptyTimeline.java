/*
 * Timeline with no periods and no windows. Both counts are zero and a period lookup by uid always
 * gives -1. Every index-based getter throws IndexOutOfBoundsException, because no index is in
 * range.
 */
package com.ixvonix.lib;

public final class EmptyTimeline extends TimelineBase {

    @Override
    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getWindowCount() {
        return 0;
    }
}
