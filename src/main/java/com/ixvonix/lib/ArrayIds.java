package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/** The app's array resources by name. */
public final class ArrayIds {
    /** The month names of the daily archives, January first. */
    public static final int month = R.array.month;
    /** The install channels the developer screen can set. */
    public static final int channel_array = R.array.channel_array;

    private ArrayIds() {
    }
}
