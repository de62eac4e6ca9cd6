package com.ixvonix.lib;

import java.util.List;

/**
 * A looping banner page's state: the tasks it cycles through and the index it has reached (it
 * may run past the end; readers take it modulo the list's size).
 */
public final class PagerState {
    public List items;
    public int currentIndex;
}
