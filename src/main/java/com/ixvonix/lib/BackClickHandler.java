package com.ixvonix.lib;

/**
 * The back-key listener of a list whose items have the accessibility focus: back leaves the items
 * and gives the focus to the list again (target is the list's RecyclerViewHost).
 */
public final class BackClickHandler implements OnBackClickListener {
    public final RecyclerViewHost target;

    public BackClickHandler(RecyclerViewHost target) {
        this.target = target;
    }
}
