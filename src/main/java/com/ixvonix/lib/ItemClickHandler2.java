package com.ixvonix.lib;

/**
 * The item click of a list screen's adapter: the screen's activity and fragment, which its rows'
 * click listeners use to open an item (kind: 9 the badge list, 10 the collected badge quests, 13
 * the categories).
 */
public final class ItemClickHandler2 {
    public final int kind;
    public final Object activity;
    public final Object fragment;

    public ItemClickHandler2(int kind, Object activity, Object fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }
}
