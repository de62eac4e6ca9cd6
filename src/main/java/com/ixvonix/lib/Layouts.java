package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Layouts under the name that some screens use; the app's own layout of each name.
 */
public final class Layouts {
    public static int activity_event_props_store = R.layout.activity_event_props_store;

    private Layouts() {
    }
}
